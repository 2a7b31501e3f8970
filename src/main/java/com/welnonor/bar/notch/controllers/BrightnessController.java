/*
 * Adds only a public label field, starting empty, to the base controller.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class BrightnessController extends BaseController {

    public String label = "";

    public BrightnessController(Context context) {
        super(context);
    }
}
