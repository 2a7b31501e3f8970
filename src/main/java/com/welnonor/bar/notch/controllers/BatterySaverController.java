/*
 * Supplies a battery saver label read from the system UI package's resources and cached, with a
 * fixed English fallback when the lookup comes back empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class BatterySaverController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("battery_detail_switch_title", "com.android.systemui");
            if(label.isEmpty()) label = "Battery saver";
        }
        return label;
    }

    public BatterySaverController(Context context) {
        super(context);
    }
}
