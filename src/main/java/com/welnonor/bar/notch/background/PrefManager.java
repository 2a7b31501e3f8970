/*
 * Wraps the app's private preferences file for two settings. getYHeight reads Y_HEIGHT_V1, falling
 * back to 30 when it is unset, and setCamCount stores CAM_COUNT_V1 asynchronously through apply.
 */
package com.welnonor.bar.notch.background;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    public final Context context;
    public final SharedPreferences preferences;

    public PrefManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("com.welnonor.bar.notch", Context.MODE_PRIVATE);
    }

    public final int getYHeight() {
        return this.preferences.getInt("Y_HEIGHT_V1", 30);
    }

    public final void setCamCount(int count) {
        this.preferences.edit().putInt("CAM_COUNT_V1", count).apply();
    }
}
