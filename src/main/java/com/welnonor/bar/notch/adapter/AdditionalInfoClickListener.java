/*
 * Toggles the expanded part of one grouped notification's inline row. Each click looks the grouped
 * notification up again by key in the parent's groupedNotifications. The current visibility of
 * additionalInfo decides which way the click goes. Expanding shows the big text, turns the arrow
 * 180 degrees and has the adapter build the action buttons into additionalInfo. Collapsing clears
 * those views and puts the short text back.
 */
package com.welnonor.bar.notch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnonor.bar.notch.model.Notification;

/**
 * The open arrow of a grouped notification's inline row: shows its big text and actions, or hides
 * them again.
 */
public final class AdditionalInfoClickListener implements View.OnClickListener {
    public final CustomNotificationAdapter adapter;
    public final LinearLayout additionalInfo;
    public final ImageView openText;
    public final RelativeLayout heading;
    public final TextView textView;
    public final Notification notification;
    public final String key;
    public final CustomNotificationAdapter.ViewHolder holder;

    public AdditionalInfoClickListener(CustomNotificationAdapter adapter, LinearLayout additionalInfo, ImageView openText, RelativeLayout heading, TextView textView, Notification notification, String key, CustomNotificationAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.additionalInfo = additionalInfo;
        this.openText = openText;
        this.heading = heading;
        this.textView = textView;
        this.notification = notification;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Notification grouped = notification.groupedNotifications.get(key);
        // A key already taken out of the group, as a tap on the inline row does, makes the click
        // do nothing.
        if (grouped == null) {
            return;
        }
        if (additionalInfo.getVisibility() == View.VISIBLE) {
            // The buttons are built again on every expand, so clearing them here keeps a second
            // expand from adding a duplicate row.
            additionalInfo.removeAllViews();
            additionalInfo.setVisibility(View.GONE);
            openText.setRotation(0f);
            textView.setText(grouped.text);
            return;
        }
        if (grouped.bigText.length() > 0) {
            textView.setText(grouped.bigText);
        }
        openText.setRotation(180f);
        additionalInfo.setVisibility(View.VISIBLE);
        if (grouped.actions != null) {
            adapter.showExpandedActions(grouped, additionalInfo, holder);
        }
    }
}
