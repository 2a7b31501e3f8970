/*
 * Handles a long press on a notification icon. If the holder still maps to an entry in the
 * adapter's notifications list and that entry is clearable, the entry is removed from the list.
 * Non-local entries are also cancelled through the listener service. The adapter is then redrawn,
 * and if the list is now empty the hosting accessibility service is told. The adapter's
 * notifications list is the shared state this listener changes.
 */
package com.welnonor.bar.notch.adapter;

import android.service.notification.NotificationListenerService;
import android.view.View;

import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.services.MAccessibilityService;
import com.welnonor.bar.notch.services.NotificationService;

/* Removes a clearable notification from the icon list on long press and dismisses it in the system. */
public final class IconLongClickListener implements View.OnLongClickListener {

    public final CustomNotificationIconAdapter.ViewHolder holder;

    public final CustomNotificationIconAdapter adapter;

    public IconLongClickListener(CustomNotificationIconAdapter adapter, CustomNotificationIconAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CustomNotificationIconAdapter iconAdapter = this.adapter;
        // getAdapterPosition returns -1 when the row has no position, for example while a layout
        // is pending, so the bounds check below guards both ends.
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < iconAdapter.notifications.size()) {
            Notification next = iconAdapter.notifications.get(adapterPosition);
            if (next.clearable) {
                iconAdapter.notifications.remove(next);
                if (!next.local) {
                    // Only non-local entries are cancelled by key through the listener service. An
                    // exception there is only printed, and the removal from the list still stands.
                    NotificationListenerService notificationService = NotificationService.instance;
                    try {
                        notificationService.cancelNotification(next.key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                iconAdapter.notifyDataSetChanged();
                // The cast requires the adapter's context to be the accessibility service.
                if (iconAdapter.notifications.size() == 0) {
                    ((MAccessibilityService) iconAdapter.context).onNotificationsCleared();
                }
            }
        }
        // Returning false leaves the long press unconsumed, so other handlers for the event can
        // still run.
        return false;
    }
}
