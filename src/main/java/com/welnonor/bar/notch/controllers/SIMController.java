/*
 * Builds a settings intent at construction, flagged to start a new task since the context is a
 * service. It targets the airplane mode settings screen on Android 10 (Q) and later and the data
 * roaming settings screen on earlier versions.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionManager;

public class SIMController extends BaseController {

    public final Intent settingsIntent = new Intent();

    public SIMController(Context context) {
        super(context);

        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            settingsIntent.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        else
            settingsIntent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }
}
