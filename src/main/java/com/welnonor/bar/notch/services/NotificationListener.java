/*
 * Callback for receiving a notification with its position and a refresh signal.
 */
package com.welnonor.bar.notch.services;

import com.welnonor.bar.notch.model.Notification;

public interface NotificationListener {
    void onNotification(Notification notification, int position);

    void onRefresh();
}
