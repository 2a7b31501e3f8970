/*
 * Binds the notification list of the expanded panel and builds the action and reply controls of an
 * expanded notification. onBindViewHolder resets each recycled holder, fills it from its
 * notification, records it in viewHolders under the notification's key and adds one line per
 * grouped notification. showExpandedActions then lays out a row of buttons plus one hidden reply
 * row, which every action that takes text shares. Reply text goes out through sendReply as a
 * RemoteInput result on the action's PendingIntent, and a plain action fires its PendingIntent
 * directly. The context given to the constructor must be the MAccessibilityService, because
 * binding casts it.
 */
package com.welnonor.bar.notch.adapter;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.services.ActionParsable;
import com.welnonor.bar.notch.services.MAccessibilityService;
import com.welnonor.bar.notch.services.NotificationListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * The notification rows of the expanded panel. A tap on a row hands its notification to the
 * listener; the bound holders are kept by notification key for the media progress loop.
 */
public class CustomNotificationAdapter extends RecyclerView.Adapter<CustomNotificationAdapter.ViewHolder> {
    /**
     * The pattern pads to two digits but does not cap them, so formatTime(3725000) gives 62
     * minutes and 5 seconds as "62:05".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("00");
    public final Context context;
    public final Context accessibilityService;
    public final List<Notification> notifications;
    public final NotificationListener listener;
    /**
     * Filled on each bind and keyed by Notification.key, so a later bind for the same key replaces
     * the holder stored earlier.
     */
    public final HashMap<String, ViewHolder> viewHolders = new HashMap<>();

    public CustomNotificationAdapter(Context context, List<Notification> notifications, NotificationListener listener) {
        this.context = context;
        this.accessibilityService = context;
        this.notifications = notifications;
        this.listener = listener;
    }

    /** Media time as minutes and seconds, e.g. 125000 ms gives "02:05". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return decimalFormat.format(seconds / 60) + ":" + decimalFormat.format(seconds % 60);
    }

    /**
     * An inner class rather than a static one, so that clicks can reach the adapter's
     * notifications list and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CustomNotificationAdapter adapter;
        public final ViewHolder holder;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView timeView;
        public final TextView contentText;
        public final ImageView expandIcon;
        public final LinearLayout expandedLayout;
        public final LinearLayout extraLayout;
        public final LinearLayout groupLayout;
        public final ProgressBar progressBar;
        public final TextView durationView;
        public final TextView positionView;

        public ViewHolder(View view) {
            super(view);
            adapter = CustomNotificationAdapter.this;
            holder = this;
            iconView = view.findViewById(R.id.notification_app_icon);
            titleView = view.findViewById(R.id.notification_title);
            timeView = view.findViewById(R.id.notification_time);
            contentText = view.findViewById(R.id.notification_text);
            expandIcon = view.findViewById(R.id.expand_icon);
            expandedLayout = view.findViewById(R.id.expanded_layout);
            extraLayout = view.findViewById(R.id.extra_layout);
            groupLayout = view.findViewById(R.id.group_layout);
            progressBar = view.findViewById(R.id.media_progress);
            durationView = view.findViewById(R.id.media_duration);
            positionView = view.findViewById(R.id.media_position);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time because rows can move after binding. It is
            // NO_POSITION (-1) for a holder no longer in the adapter, and the range check turns
            // that into no call.
            int position = getAdapterPosition();
            if (position >= 0 && position < notifications.size()) {
                listener.onNotification(notifications.get(position), position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_list_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        viewHolders.put(notification.key, holder);
        holder.iconView.setImageDrawable(notification.icon);
        holder.titleView.setText(notification.title);
        holder.contentText.setText(notification.text);
        holder.timeView.setText(((MAccessibilityService) context).utils.formatTime(notification.postTime));
        // A recycled holder keeps the views of its previous notification, so the media fields and
        // group lines are reset before this one is shown. Without removeAllViews the group lines
        // would pile up on each rebind.
        holder.progressBar.setVisibility(View.GONE);
        holder.durationView.setText("");
        holder.positionView.setText("");
        holder.groupLayout.removeAllViews();
        showCollapsedGroup(notification, holder.groupLayout);
        // A bound row starts collapsed; its arrow expands and collapses it
        holder.expandedLayout.setVisibility(View.GONE);
        holder.expandIcon.setImageResource(R.drawable.ic_expand);
        holder.expandIcon.setOnClickListener(new NotificationActionListener(holder, 0, notifications, notification));
        // With the iOS call effect (IPHONE_CALL_V1) an incoming call shows expanded, with its actions
        if (notification.isCall && ((MAccessibilityService) context).iphoneCallEnabled) {
            // The call row is expanded by running the click of a fresh NotificationActionListener
            // at once, rather than waiting for a tap.
            new NotificationActionListener(holder, 0, notifications, notification).onClick(holder.expandIcon);
        }
    }

    /**
     * The action buttons of an expanded notification. An action taking a reply opens a reply row
     * whose send key hands the text to sendReply (NotificationReplyListener).
     */
    public void showExpandedActions(Notification notification, LinearLayout expandedLayout, ViewHolder holder) {
        // The button row is added before the reply row, so the reply field always sits below the
        // buttons.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        expandedLayout.addView(buttons);
        // The reply row is inflated with expandedLayout as parent only to get its layout params,
        // then added by hand. It stays hidden until an action that takes text is tapped.
        View replyView = LayoutInflater.from(context).inflate(R.layout.notification_reply_item, expandedLayout, false);
        LinearLayout replyLayout = replyView.findViewById(R.id.reply_layout);
        replyView.setVisibility(View.GONE);
        expandedLayout.addView(replyView);
        // Each action gets its own button. All actions that take text share the one reply row and
        // edit text, but each gets its own NotificationReplyListener carrying its index i.
        for (int i = 0; i < notification.actions.size(); i++) {
            ActionParsable action = notification.actions.get(i);
            TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.notification_action_item, buttons, false);
            button.setText(action.text);
            // A null remoteInputs or an empty array counts as a plain action.
            if (action.remoteInputs != null && action.remoteInputs.length > 0) {
                EditText editText = replyView.findViewById(R.id.notification_message_edittext);
                button.setOnClickListener(new ReplyOpenListener(replyView, replyLayout, editText, new NotificationReplyListener(this, notification.actions, i, replyView, replyLayout)));
            } else {
                // action.intent may be null, in which case ActionSendListener does nothing on
                // click.
                button.setOnClickListener(new ActionSendListener(action.intent));
            }
            buttons.addView(button);
        }
    }

    /** Sends the typed text as the notification's RemoteInput result. */
    public void sendReply(PendingIntent intent, RemoteInput[] remoteInputs, RemoteInput remoteInput, String text) {
        Intent results = new Intent();
        Bundle bundle = new Bundle();
        // The text is stored under the result key of the one RemoteInput being answered, and
        // addResultsToIntent attaches it to results for the given array of inputs.
        bundle.putCharSequence(remoteInput.getResultKey(), text);
        RemoteInput.addResultsToIntent(remoteInputs, results, bundle);
        try {
            // results is the fill-in intent merged into the PendingIntent when it is sent. A
            // cancelled intent is only printed, and the reply is not sent again.
            intent.send(context, 0, results);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /** Shows the reply row of an action that takes text. */
    static final class ReplyOpenListener implements View.OnClickListener {
        private final View replyView;
        private final View replyLayout;
        private final EditText editText;
        private final NotificationReplyListener replyListener;

        ReplyOpenListener(View replyView, View replyLayout, EditText editText, NotificationReplyListener replyListener) {
            this.replyView = replyView;
            this.replyLayout = replyLayout;
            this.editText = editText;
            this.replyListener = replyListener;
        }

        @Override
        public void onClick(View view) {
            // The editor listener is set on each open and replaces the previous one on the shared
            // edit text, so the action opened last receives whatever is sent.
            editText.setOnEditorActionListener(replyListener);
            replyView.setVisibility(View.VISIBLE);
            replyLayout.setVisibility(View.VISIBLE);
            editText.requestFocus();
        }
    }

    /** Runs an action that takes no text. */
    static final class ActionSendListener implements View.OnClickListener {
        private final PendingIntent intent;

        ActionSendListener(PendingIntent intent) {
            this.intent = intent;
        }

        @Override
        public void onClick(View view) {
            // A null PendingIntent makes the button do nothing.
            if (intent != null) {
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** One short line per notification grouped under this row. */
    public void showCollapsedGroup(Notification notification, LinearLayout groupLayout) {
        // Lines follow the iteration order of the groupedNotifications map, and null values are
        // skipped.
        for (Notification grouped : notification.groupedNotifications.values()) {
            if (grouped != null) {
                TextView line = new TextView(context);
                // getColor with a null theme reads the colour resource as it is defined.
                line.setTextColor(context.getResources().getColor(R.color.panel_text, null));
                line.setSingleLine(true);
                line.setText(grouped.title + "  " + grouped.text);
                groupLayout.addView(line);
            }
        }
    }
}
