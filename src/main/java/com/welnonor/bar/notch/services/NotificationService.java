/*
 * Receives the phone's notifications as a listener and passes them on to the overlay held in
 * MAccessibilityService.instance. Posts and removals are queued to the main thread as
 * NotificationPostRunnable tasks, while the notifications already active at connection are handled
 * at once in onListenerConnected. handleNotification drops everything while no overlay is
 * connected. Otherwise it turns a removal into removeNotification by key, and converts a posted
 * StatusBarNotification into the app's Notification model for addNotification.
 */
package com.welnonor.bar.notch.services;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.welnonor.bar.notch.model.Notification;

import java.util.ArrayList;

/**
 * The notification listener: hands each notification posted or removed on the phone to the
 * overlay (NotificationPostRunnable, on the main thread).
 */
public class NotificationService extends NotificationListenerService {
    /**
     * Set on connection and again on every post, and never cleared in this class.
     */
    public static NotificationService instance;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        // An exception while reading the current notifications is printed and ends the loop, so
        // the rest of that list is skipped while the listener stays connected.
        try {
            for (StatusBarNotification statusBarNotification : getActiveNotifications()) {
                // Handled inline, not queued to the main thread as the callbacks below are.
                handleNotification(statusBarNotification, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        instance = this;
        new Handler(Looper.getMainLooper()).post(new NotificationPostRunnable(this, statusBarNotification, 0));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        new Handler(Looper.getMainLooper()).post(new NotificationPostRunnable(this, statusBarNotification, 1));
    }

    /**
     * posted is true for a new or updated notification and false for a removed one.
     */
    public void handleNotification(StatusBarNotification statusBarNotification, boolean posted) {
        MAccessibilityService overlay = MAccessibilityService.instance;
        // Without a connected overlay the notification is dropped, not kept; active ones are only
        // read again in onListenerConnected.
        if (overlay == null) {
            return;
        }
        if (!posted) {
            // Removal needs only the key. addNotification also removes by key first, so a repost
            // under the same key replaces the old entry.
            overlay.removeNotification(statusBarNotification.getKey());
            return;
        }
        overlay.addNotification(toNotification(statusBarNotification));
    }

    private Notification toNotification(StatusBarNotification statusBarNotification) {
        android.app.Notification notification = statusBarNotification.getNotification();
        Bundle extras = notification.extras;
        Notification item = new Notification();
        item.key = statusBarNotification.getKey();
        item.pack = statusBarNotification.getPackageName();
        // An ungrouped notification gets a null groupKey, so addNotification lists it as its own
        // row instead of nesting it under a group.
        item.groupKey = statusBarNotification.isGroup() ? statusBarNotification.getGroupKey() : null;
        item.title = textOf(extras, android.app.Notification.EXTRA_TITLE);
        item.text = textOf(extras, android.app.Notification.EXTRA_TEXT);
        item.bigText = textOf(extras, android.app.Notification.EXTRA_BIG_TEXT);
        item.postTime = statusBarNotification.getPostTime();
        // The overlay sends this intent when the notification is opened; it may be null.
        item.pendingIntent = notification.contentIntent;
        item.clearable = statusBarNotification.isClearable();
        // Media is recognised by a session token in the extras and calls by the call category,
        // which lets the overlay open its panel for an incoming call.
        item.isMedia = extras.containsKey(android.app.Notification.EXTRA_MEDIA_SESSION);
        item.isCall = android.app.Notification.CATEGORY_CALL.equals(notification.category);
        Icon smallIcon = notification.getSmallIcon();
        if (smallIcon != null) {
            item.icon = smallIcon.loadDrawable(this);
        }
        // Only Bitmap values are kept; any other type, such as an Icon, leaves the field unset.
        Object picture = extras.get(android.app.Notification.EXTRA_PICTURE);
        if (picture instanceof Bitmap) {
            item.picture = (Bitmap) picture;
        }
        Object largeIcon = extras.get(android.app.Notification.EXTRA_LARGE_ICON);
        if (largeIcon instanceof Bitmap) {
            item.largeIcon = (Bitmap) largeIcon;
        }
        // actions stays unset when the notification has no actions.
        if (notification.actions != null) {
            item.actions = new ArrayList<>();
            for (android.app.Notification.Action action : notification.actions) {
                PendingIntent intent = action.actionIntent;
                item.actions.add(new ActionParsable(action.title, intent, action.getExtras(), action.getRemoteInputs(), action.getAllowGeneratedReplies(), 0, false, 0));
            }
        }
        return item;
    }

    private static CharSequence textOf(Bundle extras, String name) {
        CharSequence text = extras.getCharSequence(name);
        // A missing entry becomes empty text, so title, text and bigText are never null.
        return text != null ? text : "";
    }
}
