/*
 * Returns the Wi-Fi label from system UI resources, cached once non-empty and refreshed only while
 * forceUpdate is set, else fixed English text.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class WifiController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("quick_settings_wifi_label", "com.android.systemui");
            if(label.isEmpty()) label = "Wi-Fi";
        }
        return label;
    }

    public WifiController(Context context) {
        super(context);
    }
}
