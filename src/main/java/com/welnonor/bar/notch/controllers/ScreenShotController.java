/*
 * Extends the base controller with just one public label field, starting empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class ScreenShotController extends BaseController {

    public String label = "";

    public ScreenShotController(Context context) {
        super(context);
    }
}
