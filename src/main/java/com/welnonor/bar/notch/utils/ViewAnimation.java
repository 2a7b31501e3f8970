/*
 * Helpers that slide a RelativeLayout shut or open by animating its layout height with
 * CollapseAnimation or ExpandAnimation. Both set the duration from the height, at one millisecond
 * per density-independent pixel, so taller views take longer.
 */
package com.welnonor.bar.notch.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public class ViewAnimation {
    public static void collapse(RelativeLayout view) {
        // Uses the height from the last measure pass, so the view should already be laid out.
        int h = view.getMeasuredHeight();
        CollapseAnimation animation = new CollapseAnimation(view, h);
        float density = view.getContext().getResources().getDisplayMetrics().density;
        // Example: 300 px at density 2.0 gives 150 ms. A height of zero gives a zero duration.
        animation.setDuration((int) (h / density));
        view.startAnimation(animation);
    }

    public static void expand(RelativeLayout view) {
        // Measured at the parent's width with the height left open, as wrap content would lay it
        // out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // This depends on the parent already having its width. Before the parent is laid out that
        // width is zero, and the result is the height of a zero-width view.
        final int h = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Zeroing the height before making the view visible keeps it from showing at full size for
        // one frame before the animation begins.
        layoutParams.height = 0;
        view.setVisibility(View.VISIBLE);
        ExpandAnimation animation = new ExpandAnimation(view, h);
        float density = view.getContext().getResources().getDisplayMetrics().density;
        animation.setDuration((int) (h / density));
        view.startAnimation(animation);
        view.startAnimation(animation);
    }

    public interface AnimListener {

    }

    static class EndThrowingAnimationListener implements Animation.AnimationListener {
        public final void onAnimationStart(Animation animation) {
        }

        public final void onAnimationEnd(Animation animation) {
            throw null;
        }

        public final void onAnimationRepeat(Animation animation) {
        }
    }

    static class EndThrowingAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            throw null;
        }
    }

    static class EmptyEndAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
        }
    }
}
