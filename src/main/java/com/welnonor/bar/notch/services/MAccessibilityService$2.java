package com.welnonor.bar.notch.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.os.Handler;

/**
 * Delays follow-up work until an accessibility gesture has completed.
 */
class MAccessibilityService$2 extends AccessibilityService.GestureResultCallback {
    public final MAccessibilityService service;

    public MAccessibilityService$2(MAccessibilityService service) {
        this.service = service;
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        // The no-arg Handler binds to the calling thread's Looper. MenuLayoutRunnable runs there
        // one second later.
        Handler handler = new Handler();
        handler.postDelayed(new MenuLayoutRunnable(this,2), 1000L);
        super.onCompleted(gestureDescription);
    }
}
