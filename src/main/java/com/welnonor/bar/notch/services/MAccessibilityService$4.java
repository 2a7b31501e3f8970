package com.welnonor.bar.notch.services;

import com.welnonor.bar.notch.model.Notification;

class MAccessibilityService$4 implements NotificationListener {
    public final  MAccessibilityService service;

    public MAccessibilityService$4(MAccessibilityService service) {
        this.service = service;
    }

    @Override
    public final void onNotification(Notification notification, int position) {
        this.service.handleNotification(notification);
        this.service.notificationPosition = position;
    }

    @Override
    public final void onRefresh() {

    }
}
