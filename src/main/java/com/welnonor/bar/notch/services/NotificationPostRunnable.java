/*
 * Carries one StatusBarNotification to NotificationService.handleNotification when run, as a
 * Runnable that can be queued for later. The actionId only picks the boolean flag passed along: 1
 * passes false, and 0 or any other value passes true.
 */
package com.welnonor.bar.notch.services;

import android.service.notification.StatusBarNotification;

public final class NotificationPostRunnable implements Runnable {
    public final int actionId;
    public final NotificationService service;
    /**
     * The notification is passed unchanged on each run of this object.
     */
    public final StatusBarNotification statusBarNotification;

    public NotificationPostRunnable(NotificationService notificationService, StatusBarNotification statusBarNotification, int actionId) {
        this.actionId = actionId;
        this.service = notificationService;
        this.statusBarNotification = statusBarNotification;
    }

    @Override
    public final void run() {
        NotificationService notificationService = this.service;
        switch (this.actionId) {
            case 0: {
                notificationService.handleNotification(statusBarNotification, true);
                return;
            }
            case 1: {
                notificationService.handleNotification(statusBarNotification, false);
                return;
            }
            default: {
                notificationService.handleNotification(statusBarNotification, true);
                return;
            }
        }
    }
}
