/*
 * An accordion item whose child 0 is a header; tapping the header opens or shuts the remaining
 * children. toggle flips the expanded flag, closes any expanded sibling ExpandingItemLayout in the
 * same parent, spins the arrow image, and runs a 250 ms ValueAnimator whose
 * ExpandAnimatorUpdateListener fades the body and moves the pinned height. AnimationEndListener
 * then sets the body's visibility and restores wrap content. The arrow's end action re-enables the
 * header.
 */
package com.welnonor.bar.notch.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.welnonor.bar.notch.R;

public class ExpandingItemLayout extends LinearLayout
{
    /**
     * True while the body children are shown. The update and end listeners read it, and so do
     * siblings deciding whether to close.
     */
    public boolean expanded;

    public ExpandingItemLayout(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    public class onItemClickListner implements OnClickListener {
        onItemClickListner() {
        }

        public void onClick(View v) {
            // The header stays disabled until the arrow rotation ends, so a second tap cannot
            // start another toggle mid-animation.
            v.setEnabled(false);
            ExpandingItemLayout.this.toggle(true);
        }
    }

    public void onFinishInflate()
    {
        super.onFinishInflate();
        // The layout must hold at least one child, plus a view with id setting_item_arrow_img for
        // toggle to rotate.
        this.getChildAt(0).setOnClickListener(new ExpandingItemLayout.onItemClickListner());
    }

    public static final class MyExpendRunnable implements Runnable
    {
        private final ExpandingItemLayout layout;

        public MyExpendRunnable(ExpandingItemLayout expandingItemLayout)
        {
            this.layout = expandingItemLayout;
        }


        public final void run()
        {
            this.layout.getChildAt(0).setEnabled(true);
        }
    }

    /**
     * Passing true also closes expanded siblings. Siblings are closed with false, so they do not
     * scan the parent in turn. The parent must be a ViewGroup.
     */
    public final void toggle(boolean expend)
    {
        ViewGroup parentGroup;
        ExpandingItemLayout expandingItemLayout;

        if (expend)
        {
            parentGroup = (ViewGroup) this.getParent();
            for (int k = 0; k < parentGroup.getChildCount(); k++)
            {
                View view = parentGroup.getChildAt(k);
                if ((view != this) && ((view instanceof ExpandingItemLayout)) && (expandingItemLayout = (ExpandingItemLayout) view).expanded)
                {
                    expandingItemLayout.toggle(false);
                }
            }
        }
        boolean z1 = !this.expanded;
        this.expanded = z1;
        // The arrow turns -180 degrees on expand and +180 on collapse, so opening and closing undo
        // each other.
        float f2 = 180.0f;
        if (z1)
        {
            f2 = -180.0f;
        }
        this.findViewById(R.id.setting_item_arrow_img).animate().rotationBy(f2).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L).withEndAction(new MyExpendRunnable(this));
        // The current height is the start value in both directions.
        int height = this.getHeight();
        int l;
        int newVal;
        // This branch runs only when expanded, so children turn visible before measuring. That
        // makes the target height include them.
        if (this.expanded)
        {
            if (this.expanded)
            {
                newVal = View.VISIBLE;
            }
            else
            {
                newVal = View.GONE;
            }
            for (int i1 = 1; i1 < this.getChildCount(); i1++)
            {
                this.getChildAt(i1).setVisibility(newVal);
            }
            l = this.getChildAt(0).getHeight();
            int w = this.getChildAt(0).getWidth();
            int wc = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
            for (int j1 = 1; j1 < this.getChildCount(); j1++)
            {
                // A spec of 0 means size 0 with mode UNSPECIFIED, so each child reports its full
                // natural height at the header's width. Example: a 48 px header plus bodies of 100
                // px and 60 px gives a target of 208.
                this.getChildAt(j1).measure(wc, 0);
                l += this.getChildAt(j1).getMeasuredHeight();
            }
        }
        else
        {
            // Collapsing targets the header's height alone. The body stays visible until the end
            // listener hides it, so it fades out during the shrink.
            l = this.getChildAt(0).getHeight();
        }
        // Pins the height in pixels so the view does not jump to its wrap-content size before the
        // first frame.
        this.getLayoutParams().height = height;
        // Expanding uses a steep factor of 8, so the body stays nearly clear until late in the
        // growth. Collapsing fades with a factor of 1.
        AccelerateInterpolator alphaInterpolator = new AccelerateInterpolator(this.expanded ? 8 : 1);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(
                new ExpandAnimatorUpdateListener(this
                        , alphaInterpolator
                        , height
                        , l));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(250L);
        // Both directions get the end listener, which gives the height back to wrap content.
        valueAnimator.addListener(new AnimationEndListener());
        valueAnimator.start();
    }

    public class AnimationEndListener extends AnimatorListenerAdapter {
        AnimationEndListener() {
        }

        public void onAnimationEnd(Animator animation) {
            int newVal;
            // Visibility follows the flag as it stands when the animation ends, which covers both
            // expand and collapse.
            if (ExpandingItemLayout.this.expanded) {
                newVal = View.VISIBLE;
            } else {
                newVal = View.GONE;
            }
            for (int i = 1; i < ExpandingItemLayout.this.getChildCount(); i++) {
                ExpandingItemLayout.this.getChildAt(i).setVisibility(newVal);
            }
            // Gives the height back as wrap content instead of the pinned pixel value.
            ExpandingItemLayout.this.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
