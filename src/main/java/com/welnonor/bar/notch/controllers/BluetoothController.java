/*
 * Extends the base controller with just a public label field that starts empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class BluetoothController extends BaseController {

    public String label = "";

    public BluetoothController(Context context) {
        super(context);
    }
}
