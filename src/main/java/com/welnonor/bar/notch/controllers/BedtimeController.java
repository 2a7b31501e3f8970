/*
 * Gives the bedtime label from the wellbeing app's resources, cached after the first read and
 * reread only while forceUpdate is set, else a default.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class BedtimeController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("wind_down_tile_label", "com.google.android.apps.wellbeing");
            if(label.isEmpty()) label = "Bedtime";
        }
        return label;
    }

    public BedtimeController(Context context) {
        super(context);
    }
}
