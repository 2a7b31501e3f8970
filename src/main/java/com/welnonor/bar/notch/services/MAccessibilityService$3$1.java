package com.welnonor.bar.notch.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

class MAccessibilityService$3$1 extends AccessibilityService.GestureResultCallback {
    public final  MAccessibilityService$3 swipeTask;

    public MAccessibilityService$3$1(MAccessibilityService$3 swipeTask) {
        this.swipeTask = swipeTask;
    }

    /**
     * Only completion is handled. A cancelled swipe never reaches handleNotification.
     */
    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        super.onCompleted(gestureDescription);
        // The notification captured by the swipe task is handled after the gesture ends.
        swipeTask.service.handleNotification(swipeTask.notification);
    }
}
