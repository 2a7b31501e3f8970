/*
 * Provides the location label from system UI resources, cached after the first call, with a fixed
 * default when the string cannot be found.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class LocationController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("quick_settings_location_label", "com.android.systemui");
            if(label.isEmpty()) label = "Location";
        }
        return label;
    }

    public LocationController(Context context) {
        super(context);
    }
}
