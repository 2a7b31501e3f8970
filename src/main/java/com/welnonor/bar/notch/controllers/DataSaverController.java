/*
 * Returns the data saver label from system UI resources, cached once non-empty and reread only
 * while forceUpdate is set, defaulting to fixed text.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class DataSaverController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("data_saver", "com.android.systemui");
            if(label.isEmpty()) label = "Data saver";
        }
        return label;
    }

    public DataSaverController(Context context) {
        super(context);
    }
}
