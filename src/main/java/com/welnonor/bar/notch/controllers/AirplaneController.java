/*
 * Extends the base controller with only a public label field, initially empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class AirplaneController extends BaseController {

    public String label = "";

    public AirplaneController(Context context) {
        super(context);
    }
}
