/*
 * Provides the hotspot label from system UI resources; the first non-empty result is cached until
 * forceUpdate forces another lookup or fallback.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class HotspotController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("quick_settings_hotspot_label", "com.android.systemui");
            if(label.isEmpty()) label = "Hotspot";
        }
        return label;
    }

    public HotspotController(Context context) {
        super(context);
    }
}
