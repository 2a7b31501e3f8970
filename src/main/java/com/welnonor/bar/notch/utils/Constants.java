/*
 * Holds shared lookup arrays and one unit conversion. Three arrays of 27 entries each list
 * resource ids and comma-joined tag pairs. Two one-element arrays name runtime permissions, and
 * dpToPixels converts density-independent pixels to pixels.
 */
package com.welnonor.bar.notch.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Constants {
    public static final int[] TITLE_RES_IDS = {
            2131886134, 2131886129, 2131886125,
            2131886117, 2131886110, 2131886109,
            2131886106, 2131886104, 2131886093,
            2131886092, 2131886080, 2131886081,
            2131886089, 2131886090, 2131886094,
            2131886098, 2131886099, 2131886103,
            2131886112, 2131886113, 2131886118,
            2131886119, 2131886121, 2131886122,
            2131886124, 2131886136, 2131886127
    };

    /**
     * Every entry repeats the same word on both sides of its comma.
     */
    public static final String[] TAG_PAIRS = {"start,start", "start,start", "sound,sound", "start,start", "mid,mid", "start,start",
            "mid,mid", "start,start", "mid,mid", "start,start", "start,start", "start,start", "start,start",
            "start,start", "start,start", "start,start", "mid,mid", "start,start", "start,start", "mid,mid",
            "mid,mid", "start,start", "10m,10m", "start,start", "start,start", "end,end", "end,end"};

    public static final int[] STYLE_RES_IDS = {
            2131952134, 2131952236, 2131952153, 2131951746, 2131951977,
            2131951932, 2131951908, 2131952373, 2131951765, 2131951754,
            2131951668, 2131951787, 2131951751, 2131951752, 2131951777,
            2131951844, 2131951846, 2131951893, 2131952050, 2131952127,
            2131952163, 2131952167, 2131952165, 2131952168, 2131952203,
            2131952382, 2131952178
    };

    /**
     * Held as arrays because Android permission request calls take a String array.
     */
    public static final String[] CONTACTS_PERMISSIONS = {
            Manifest.permission.READ_CONTACTS
    };

    public static final String[] PHONE_STATE_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };


    public static float dpToPixels(Context context, float dp) {
        // A null context falls back to the system resources, so the method still works without a
        // context.
        final Resources resources = context == null ? Resources.getSystem() : context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by density relative to the 160 dpi baseline; for example, 16 dp on a 480 dpi
        // screen gives 16 × 3 = 48 pixels.
        return dp * (metrics.densityDpi / 160f);
    }

}
