/*
 * A RecyclerView whose scroll and touch overrides all pass their arguments to the superclass, so
 * scrolling and touch handling behave as in a plain RecyclerView.
 */
package com.welnonor.bar.notch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IslandBigRecyclerView extends RecyclerView {


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both branches make the same call, so an up event is handled like any other event.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * This two-argument constructor is the one the framework calls when inflating the view from
     * XML.
     */
    public IslandBigRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        // The cast requires a LinearLayoutManager or a subclass of it; any other manager throws
        // ClassCastException. The null check covers the case where no manager has been set yet.
        LinearLayoutManager llManager = (LinearLayoutManager)getLayoutManager();
        if(llManager!=null) {
            llManager.findFirstCompletelyVisibleItemPosition();
            llManager.findLastCompletelyVisibleItemPosition();

        }

    }
}
