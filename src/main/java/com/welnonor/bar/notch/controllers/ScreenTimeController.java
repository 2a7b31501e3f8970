/*
 * Extends the base controller with only a public label field, initially empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class ScreenTimeController extends BaseController {

    public String label = "";

    public ScreenTimeController(Context context) {
        super(context);
    }
}
