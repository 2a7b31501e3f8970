package com.welnonor.bar.notch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Only the adapter's empty end callback runs, so ending changes nothing.
 */
class ViewAnimation$7 extends AnimatorListenerAdapter {
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
