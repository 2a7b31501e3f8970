/*
 * Grows a view's height linearly from zero to a target pixel height and then returns it to wrap
 * content. ViewAnimation.expand measures the target, zeroes the height and starts it.
 */
package com.welnonor.bar.notch.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class ExpandAnimation extends Animation {
    private final View view;
    private final int initialHeight;

    public ExpandAnimation(RelativeLayout view, int h) {
        this.view = view;
        this.initialHeight = h;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        View view = this.view;
        // Example: with a 200 px target at half way the height is 100. The final frame uses
        // WRAP_CONTENT so that later content changes can still resize the view.
        int newHeight = (interpolatedTime == 1)
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (initialHeight * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
