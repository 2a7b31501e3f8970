/*
 * Returns the screen recorder label from system UI resources, cached once found, with a fixed
 * English name used when the lookup returns empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class ScreenRecordController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("screenrecord_name", "com.android.systemui");
            if(label.isEmpty()) label = "Screen Recorder";
        }
        return label;
    }

    public ScreenRecordController(Context context) {
        super(context);
    }
}
