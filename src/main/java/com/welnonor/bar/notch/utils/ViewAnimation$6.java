package com.welnonor.bar.notch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens only for the end of an animator; no other callbacks.
 */
class ViewAnimation$6 extends AnimatorListenerAdapter {
    public void onAnimationEnd(Animator animation) {
        throw null;
    }
}
