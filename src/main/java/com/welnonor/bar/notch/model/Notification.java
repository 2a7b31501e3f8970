package com.welnonor.bar.notch.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welnonor.bar.notch.services.ActionParsable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A notification as the island and the panel show it.
 */
public class Notification {
    public String key;
    public String pack;
    /** Group of a grouped notification, else null. */
    public String groupKey;
    public CharSequence title;
    public CharSequence text;
    public CharSequence bigText;
    public Drawable icon;
    public Bitmap largeIcon;
    public Bitmap picture;
    public long postTime;
    public PendingIntent pendingIntent;
    public ArrayList<ActionParsable> actions;
    public HashMap<String, Notification> groupedNotifications = new HashMap<>();
    public boolean clearable;
    public boolean local;
    public boolean isMedia;
    /** An incoming call (category CALL). */
    public boolean isCall;
}
