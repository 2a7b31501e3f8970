/*
 * Extends the base controller with only a public label field, empty at start.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class RotationController extends BaseController {

    public String label = "";

    public RotationController(Context context) {
        super(context);
    }
}
