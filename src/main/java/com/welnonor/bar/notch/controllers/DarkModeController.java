/*
 * Extends the base controller with a single public label field, initially empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class DarkModeController extends BaseController {

    public String label = "";

    public DarkModeController(Context context) {
        super(context);
    }
}
