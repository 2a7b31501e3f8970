/*
 * Handles clicks for two unrelated UIs, chosen by mode, with its inputs held in three untyped
 * slots whose types depend on that mode. In mode 0 the slots hold a view holder, the notification
 * list and the clicked notification. An expanded row collapses back to its short text and
 * collapsed group. Otherwise the row shows its big text and then either the notification's actions
 * or one inline row per grouped notification. In any other mode the slots hold the rating dialog,
 * its rating bar and the alert dialog; the rating decides whether the store opens and whether the
 * dialog closes, and a preference flag is cleared each time.
 */
package com.welnonor.bar.notch.adapter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.services.MAccessibilityService;
import com.welnonor.bar.notch.utils.Constants;
import com.welnonor.bar.notch.utils.RatingDialog;
import com.welnonor.bar.notch.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/* Mode 0 expands or collapses a notification row; any other mode submits the rating dialog. */
public final class NotificationActionListener implements View.OnClickListener {

    /**
     * 0 selects the notification row toggle and any other value selects rating submission. This
     * value decides how primary, secondary and tertiary are cast in onClick.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public NotificationActionListener(Object primary, int mode, Object secondary, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CustomNotificationAdapter.ViewHolder viewHolder = (CustomNotificationAdapter.ViewHolder) this.primary;
                ArrayList<Notification> arrayList = (ArrayList<Notification>) this.secondary;
                Notification notification = (Notification) this.tertiary;
                // The row's controls are reached through viewHolder.holder, whose adapter position
                // decides whether the click still maps to an entry of the list.
                CustomNotificationAdapter.ViewHolder holder = viewHolder.holder;
                int adapterPosition = holder.getAdapterPosition();
                // A position outside the list, such as -1 while the row is detached or rebinding,
                // makes the click do nothing.
                if (adapterPosition < 0 || adapterPosition >= arrayList.size()) {
                    return;
                }
                // An expanded row collapses here.
                if (holder.expandedLayout.getVisibility() == View.VISIBLE) {
                    holder.expandIcon.setImageResource(R.drawable.ic_expand);
                    holder.expandedLayout.setVisibility(View.GONE);
                    holder.extraLayout.setVisibility(View.GONE);
                    // Collapsing restores the short text of the entry at the current position and
                    // rebuilds the group area from scratch through showCollapsedGroup.
                    holder.contentText.setText(arrayList.get(holder.getAdapterPosition()).text.toString());
                    holder.groupLayout.removeAllViews();
                    viewHolder.adapter.showCollapsedGroup(notification, holder.groupLayout);
                    return;
                }
                // The big text replaces the content only when it is non-empty; otherwise the short
                // text stays.
                if (!notification.bigText.toString().isEmpty()) {
                    holder.contentText.setText(arrayList.get(holder.getAdapterPosition()).bigText.toString());
                }
                holder.expandIcon.setImageResource(R.drawable.ic_collapse);
                holder.expandedLayout.setVisibility(View.VISIBLE);
                // Both containers are emptied before refilling, so repeated expands do not stack
                // duplicate views.
                holder.expandedLayout.removeAllViews();
                holder.groupLayout.removeAllViews();
                // A notification with actions shows them instead of the group list. The expanded
                // layout then gets 10 dp of top padding and 5 dp of bottom padding, converted to
                // pixels for the device density.
                if (notification.actions != null) {
                    CustomNotificationAdapter adapter = viewHolder.adapter;
                    adapter.showExpandedActions(notification, holder.expandedLayout, viewHolder.holder);
                    LinearLayout replyLayout = holder.expandedLayout;
                    Context mContext = adapter.context;
                    replyLayout.setPadding(0, (int) Constants.dpToPixels(mContext, 10.0f), 0, (int) Constants.dpToPixels(mContext, 5.0f));
                    return;
                }
                LinearLayout linearLayout = holder.groupLayout;
                CustomNotificationAdapter notificationAdapter = viewHolder.adapter;
                // One inline row per grouped notification
                HashMap hashMap = notification.groupedNotifications;
                // Rows follow the HashMap's key order, which is unspecified, so they need not
                // appear in post order; keys mapped to null are skipped.
                for (String str : (Set<String>) hashMap.keySet()) {
                    if (hashMap.get(str) != null) {
                        View inflate = LayoutInflater.from(notificationAdapter.context).inflate(R.layout.inline_notification_item, null);
                        TextView textView = inflate.findViewById(R.id.notification_time);
                        TextView textView2 = inflate.findViewById(R.id.notification_title);
                        TextView textView3 = inflate.findViewById(R.id.notification_text);
                        CircleImageView circleImageView = inflate.findViewById(R.id.notification_icon);
                        LinearLayout linearLayout2 = inflate.findViewById(R.id.additional_info);
                        RelativeLayout relativeLayout = inflate.findViewById(R.id.additional_info_heading);
                        ImageView imageView = inflate.findViewById(R.id.open_text);
                        ImageView imageView2 = inflate.findViewById(R.id.mSuportImage);
                        // Without a large icon, the circle image is cleared and set to GONE so it
                        // takes no space in the row.
                        if (((Notification) hashMap.get(str)).largeIcon != null) {
                            circleImageView.setVisibility(View.VISIBLE);
                            circleImageView.setImageBitmap(((Notification) hashMap.get(str)).largeIcon);
                        } else {
                            circleImageView.setImageResource(0);
                            circleImageView.setVisibility(View.GONE);
                        }
                        if (((Notification) hashMap.get(str)).picture != null) {
                            imageView2.setImageBitmap(((Notification) hashMap.get(str)).picture);
                        } else {
                            imageView2.setImageBitmap(null);
                        }
                        if (((Notification) hashMap.get(str)).picture != null) {
                            ((ImageView) inflate.findViewById(R.id.mSuportImage)).setImageBitmap(((Notification) hashMap.get(str)).picture);
                        } else {
                            ((ImageView) inflate.findViewById(R.id.mSuportImage)).setImageBitmap(null);
                        }
                        // Time formatting comes from the service's Utils, which again requires the
                        // adapter's context to be the accessibility service.
                        Utils utils = ((MAccessibilityService) notificationAdapter.context).utils;
                        textView.setText(utils.formatTime(((Notification) hashMap.get(str)).postTime));
                        textView2.setText(((Notification) hashMap.get(str)).title);
                        textView3.setText(((Notification) hashMap.get(str)).text.toString());
                        // The open-text arrow shows when the grouped entry has actions or
                        // non-empty big text, and is hidden only when it has neither.
                        if (((Notification) hashMap.get(str)).actions != null) {
                            imageView.setVisibility(View.VISIBLE);
                        } else if (((Notification) hashMap.get(str)).bigText.toString().isEmpty()) {
                            imageView.setVisibility(View.GONE);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        // The arrow's listener gets the parent notification and this entry's key.
                        // A tap on the row itself goes to InlineNotificationClickListener, with
                        // the group container and the inflated row.
                        AdditionalInfoClickListener openTextListener = new AdditionalInfoClickListener(notificationAdapter, linearLayout2, imageView, relativeLayout, textView3, notification, str, holder);
                        imageView.setOnClickListener(openTextListener);
                        inflate.setOnClickListener(new InlineNotificationClickListener(notification, str, linearLayout, inflate));
                        linearLayout.addView(inflate);
                    }
                }
                // This path fills groupLayout rather than the expanded layout, so padding is reset
                // to zero, undoing any padding left by an earlier actions expand.
                holder.expandedLayout.setPadding(0, 0, 0, 0);
                return;
            default:
                RatingDialog ratingDialog = (RatingDialog) this.primary;
                RatingBar ratingBar = (RatingBar) this.secondary;
                AlertDialog alertDialog = (AlertDialog) this.tertiary;
                // Only a rating of exactly 5.0 opens the store. The market URI needs a store app
                // to handle it; without one, ActivityNotFoundException falls back to the web
                // details page for the same package name.
                if (ratingBar.getRating() == 5.0f) {
                    try {
                        ratingDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ratingDialog.activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        ratingDialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ratingDialog.activity.getPackageName())));
                    }
                }
                // A zero rating keeps the dialog open with a prompt. Any positive rating closes it
                // and thanks the user, including ratings below five that did not open the store.
                if (ratingBar.getRating() <= 0.0f) {
                    Toast.makeText(ratingDialog.activity, "Please rate 5 star.!", Toast.LENGTH_LONG).show();
                } else {
                    alertDialog.dismiss();
                    Toast.makeText(ratingDialog.activity, "Thank you for feedback.!", Toast.LENGTH_LONG).show();
                }
                // The flag is written false on every submit, whether or not the dialog was
                // dismissed, and apply saves it asynchronously.
                PreferenceManager.getDefaultSharedPreferences(ratingDialog.activity).edit().putBoolean("RATING_DIALOUGE_ONETIME", false).apply();
                return;
        }
    }
}
