package com.welnonor.bar.notch.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.airbnb.lottie.LottieAnimationView;
import com.welnonor.bar.notch.background.PrefManager;
import com.welnonor.bar.notch.model.AppDetail;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Hands the settings (PrefManager) and small helpers to the service, controllers, adapters and
 * wallpaper screens.
 */
public class Utils {
    public final Context context;
    public final PrefManager preferenceHelper;
    public final PrefManager prefManager;

    public Utils(Context context) {
        this.context = context;
        this.preferenceHelper = new PrefManager(context);
        this.prefManager = this.preferenceHelper;
    }

    public final int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Time of day of a notification's post time, in the phone's 12/24 hour format.
     */
    public final String formatTime(long time) {
        return DateFormat.getTimeFormat(context).format(time);
    }

    /**
     * Plays the animation between two of its markers.
     */
    public final void playAnimation(LottieAnimationView view, String startMarker, String endMarker, boolean playEndMarkerStartFrame) {
        view.setMinAndMaxFrame(startMarker, endMarker, playEndMarkerStartFrame);
        view.playAnimation();
    }

    public static ArrayList<AppDetail> sortAppList(ArrayList<AppDetail> apps) {
        ArrayList<AppDetail> sorted = new ArrayList<>(apps);
        Collections.sort(sorted, (first, second) -> String.valueOf(first.label).compareToIgnoreCase(String.valueOf(second.label)));
        return sorted;
    }
}
