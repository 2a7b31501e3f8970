/*
 * Returns the focus mode label from the wellbeing app's resources, caching it and falling back to
 * fixed text when the lookup yields nothing.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class FocusModeController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("focus_mode", "com.google.android.apps.wellbeing");
            if(label.isEmpty()) label = "Focus mode";
        }
        return label;
    }

    public FocusModeController(Context context) {
        super(context);
    }
}
