package com.welnonor.bar.notch.utils;

import android.content.Context;

import com.welnonor.bar.notch.background.PrefManager;

/**
 * Helper the wallpaper screens and tasks share: the context they toast with, the app's settings
 * and the screen width their grids are sized from.
 */
public class Utils {
    public final Context context;
    public final PrefManager prefManager;

    public Utils(Context context) {
        this.context = context;
        this.prefManager = new PrefManager(context);
    }

    public final int getScreenWidth() {
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }
}
