package com.welnonor.bar.notch.services;

import com.welnonor.bar.notch.model.Notification;

/**
 * Listener that ignores both notifications and refresh requests.
 */
class MAccessibilityService$5 implements NotificationListener {
    public MAccessibilityService$5() {}

    @Override
    public final void onNotification(Notification notification, int position) {

    }

    @Override
    public final void onRefresh() {

    }
}
