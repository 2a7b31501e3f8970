/*
 * Drives each frame of ExpandingItemLayout's expand and collapse. It fades every child after the
 * header and moves the layout's pinned height between a start value and an end value. The layout's
 * expanded flag, flipped by toggle before the animator starts, picks the direction of the fade.
 */
package com.welnonor.bar.notch.views;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.material.math.MathUtils;

public final class ExpandAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandingItemLayout layout;
    public final Interpolator interpolator;
    public final int startHeight;
    public final int endHeight;

    public ExpandAnimatorUpdateListener(ExpandingItemLayout layout, AccelerateInterpolator interpolator, int startHeight, int endHeight) {
        this.layout = layout;
        this.interpolator = interpolator;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final ExpandingItemLayout layout = this.layout;
        float a = (float) valueAnimator.getAnimatedValue();
        if (!layout.expanded) {
            // Collapsing runs the fraction backwards, so the children fade from opaque to clear.
            a = 1.0f - a;
        }
        float b = interpolator.getInterpolation(a);
        for (int i = 1; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setAlpha(b);
        }
        // Height follows the animator's own value rather than the alpha curve. Example: a start of
        // 100, an end of 300 and a value of 0.5 give 200. On collapse the start is larger than the
        // end, so the height shrinks.
        layout.getLayoutParams().height = (int) MathUtils.lerp(startHeight, endHeight, (float) valueAnimator.getAnimatedValue());
        layout.requestLayout();
    }
}
