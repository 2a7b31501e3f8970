package com.welnonor.bar.notch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Calls only the adapter's empty end callback, so ending changes nothing.
 */
class ViewAnimation$10 extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
