/*
 * Binds the island's row of notification icons. Each bind tints the icon with the saved island
 * colour. It makes the icon of a playing media notification pulse while the music animation is on.
 * A tap opens that notification through the MAccessibilityService, and a long press goes to
 * IconLongClickListener. The context must be that service, because binding and clicks cast it.
 */
package com.welnonor.bar.notch.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.services.MAccessibilityService;

import java.util.List;

/**
 * The island's icon strip: one small icon per notification.
 */
public class CustomNotificationIconAdapter extends RecyclerView.Adapter<CustomNotificationIconAdapter.ViewHolder> {
    public final Context context;
    public final List<Notification> notifications;

    public CustomNotificationIconAdapter(Context context, List<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.notification_icon_image);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_icon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notification notification = notifications.get(position);
        holder.iconView.setImageDrawable(notification.icon);
        // Preferences are read on every bind, so a changed colour or animation setting shows up
        // only once a row is bound again.
        SharedPreferences preferences = context.getSharedPreferences("com.welnonor.bar.notch", Context.MODE_PRIVATE);
        // The island's colour (default_color_V1)
        holder.iconView.setColorFilter(preferences.getInt("default_color_V1", Color.WHITE));
        // Music playing pulses its icon while the music animation is on (ENABLE_MUSIC_ANIM_V1)
        holder.iconView.clearAnimation();
        if (notification.isMedia && preferences.getBoolean("ENABLE_MUSIC_ANIM_V1", true)
                && ((MAccessibilityService) context).isMediaPlaying()) {
            Animation pulse = AnimationUtils.loadAnimation(context, R.anim.fade_out);
            // Reversing an infinite repeat of fade_out makes the icon fade out and back in until
            // the animation is cleared.
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.iconView.startAnimation(pulse);
        }
        holder.itemView.setOnLongClickListener(new IconLongClickListener(this, holder));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken when the icon is tapped, not captured at bind time,
                // because rows can shift. NO_POSITION (-1) fails the range check.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < notifications.size()) {
                    ((MAccessibilityService) context).openNotification(notifications.get(adapterPosition));
                }
            }
        });
    }
}
