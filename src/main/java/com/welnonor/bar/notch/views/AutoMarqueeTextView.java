/*
 * A text view that scrolls its text as a marquee while it is visible and switches to an end
 * ellipsis while hidden. Selection is turned on while the view is attached, because TextView only
 * moves a marquee when selected or focused. Each visibility change posts a runnable that applies
 * the ellipsize mode on a later pass of the UI loop.
 */
package com.welnonor.bar.notch.views;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoMarqueeTextView extends AppCompatTextView {
    public boolean visible;

    protected AutoMarqueeTextView() {
        super(null, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.setSelected(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        this.setSelected(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The field starts false, so this call flips it to true and posts the first marquee setup
        // after inflation.
        onVisibilityAggregated(true);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);

        // Repeated reports of the same visibility are ignored, so only real changes post work.
        if (isVisible == visible) return;

        visible = isVisible;
        post(new AutoMarqueeRunnable(this));
    }

    public static final class AutoMarqueeRunnable implements Runnable {
        private final AutoMarqueeTextView textView;

        public AutoMarqueeRunnable(AutoMarqueeTextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            if (this.textView.visible) { // May be changed.
                this.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                this.textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }
}
