/*
 * Supplies the mobile data label from a system UI resource string, caching it and using fixed
 * English text whenever the lookup returns an empty string.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class MobileDataController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("quick_settings_cellular_detail_title", "com.android.systemui");
            if(label.isEmpty()) label = "Mobile data";
        }
        return label;
    }

    public MobileDataController(Context context) {
        super(context);
    }
}
