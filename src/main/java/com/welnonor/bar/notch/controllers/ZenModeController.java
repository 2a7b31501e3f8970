/*
 * Extends the base controller with a public settings intent field that the constructor leaves
 * null.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;
import android.content.Intent;

public class ZenModeController extends BaseController {

    public Intent settingsIntent;

    public ZenModeController(Context context) {
        super(context);
    }
}
