/*
 * Adds nothing to the base controller beyond its own constructor.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class SettingsController extends BaseController {

    public SettingsController(Context context) {
        super(context);
    }
}
