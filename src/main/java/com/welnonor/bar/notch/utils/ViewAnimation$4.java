package com.welnonor.bar.notch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ending runs only the adapter's empty callback and has no effect.
 */
class ViewAnimation$4 extends AnimatorListenerAdapter {
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
