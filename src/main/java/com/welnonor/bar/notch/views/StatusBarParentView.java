/*
 * A LinearLayout whose touch interception defers entirely to LinearLayout, so its children receive
 * events as they would in a plain LinearLayout.
 */
package com.welnonor.bar.notch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class StatusBarParentView extends LinearLayout {
    public StatusBarParentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
