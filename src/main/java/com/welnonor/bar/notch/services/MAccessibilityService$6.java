package com.welnonor.bar.notch.services;

import androidx.recyclerview.widget.RecyclerView;

class MAccessibilityService$6 extends RecyclerView.OnScrollListener {
    public final  MAccessibilityService service;

    public MAccessibilityService$6(MAccessibilityService service) {
        this.service = service;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 2 is SCROLL_STATE_SETTLING. The whole adapter refreshes when a fling settles, not
        // on drag or idle.
        if (2 == newState) {
            MAccessibilityService service = this.service;
            service.adapter.notifyDataSetChanged();
        }

    }
}
