/*
 * Shrinks a view's height linearly from a starting pixel height down to nothing and then hides it.
 * ViewAnimation.collapse builds it with the view's measured height and starts it on that view.
 */
package com.welnonor.bar.notch.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class CollapseAnimation extends Animation {
    private final View view;
    private final int initialHeight;

    public CollapseAnimation(RelativeLayout view, int h) {
        this.view = view;
        this.initialHeight = h;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        View view = this.view;
        // The last frame hides the view rather than setting its height to zero, so the layout
        // params keep the last in-between height.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Example: with a start of 200 px at a quarter of the way, the height is 200 - 50 =
            // 150.
            lp.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
