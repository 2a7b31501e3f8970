/*
 * Adds a single public label field, initially empty, to the base controller.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class ScreenCastController extends BaseController {

    public String label = "";

    public ScreenCastController(Context context) {
        super(context);
    }
}
