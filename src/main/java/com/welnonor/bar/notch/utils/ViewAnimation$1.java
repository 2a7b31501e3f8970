package com.welnonor.bar.notch.utils;

import android.view.animation.Animation;

/**
 * Start and repeat callbacks do nothing here.
 */
class ViewAnimation$1 implements Animation.AnimationListener {
    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        throw null;
    }

    public final void onAnimationRepeat(Animation animation) {
    }
}
