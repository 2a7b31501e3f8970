/*
 * Handles a tap on one inline row of a grouped notification. The entry is taken out of the
 * parent's group, its row is dropped from groupLayout and the service handles the notification.
 */
package com.welnonor.bar.notch.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.services.MAccessibilityService;

/**
 * A tap on a grouped notification's inline row opens that notification and takes the row out of
 * the group.
 */
public final class InlineNotificationClickListener implements View.OnClickListener {
    public final Notification notification;
    public final String key;
    public final LinearLayout groupLayout;
    public final View row;

    public InlineNotificationClickListener(Notification notification, String key, LinearLayout groupLayout, View row) {
        this.notification = notification;
        this.key = key;
        this.groupLayout = groupLayout;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // remove both fetches and deletes the entry, so a second tap on the same row finds null
        // and does not handle it again.
        Notification grouped = notification.groupedNotifications.remove(key);
        groupLayout.removeView(row);
        if (grouped != null) {
            ((MAccessibilityService) row.getContext()).handleNotification(grouped);
        }
    }
}
