/*
 * Base for the controllers. The context must be an MAccessibilityService, since the constructor
 * and every helper cast it. The helpers read a string from another package's resources, reload
 * that service, request write-settings permission, refresh one control-list row, or hand the
 * service an intent to launch.
 */
package com.welnonor.bar.notch.controllers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.welnonor.bar.notch.services.MAccessibilityService;
import com.welnonor.bar.notch.utils.Utils;

public class BaseController {


     public final Context context;
     /**
      * One flag shared by all subclasses; while it is true, their getLabel methods skip the cached
      * label and look it up again.
      */
     public static boolean forceUpdate;
    public final Utils utils;

    public BaseController(Context context){
        this.context = context;
        utils = ((MAccessibilityService) this.context).utils;
    }


    // Looks up a string resource by name in another installed package; empty if missing
    public final String getStringFromPackage(String key, String namespace){
        Utils utils = ((MAccessibilityService) context).utils;
        String string;
        try {
            Resources resources = utils.context.getPackageManager().getResourcesForApplication(namespace);
            // getIdentifier gives 0 for an unknown name and getString then throws, so a missing
            // key also lands in the catch and yields an empty string.
            string = resources.getString(resources.getIdentifier(key, "string", namespace));
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    public final void reloadService(){
        ((MAccessibilityService) context).reload();
    }

    public final boolean requestWriteSettings() {
        if (Settings.System.canWrite(context)) {
            return true;
        }
        // Reached only without permission: opens the system write-settings screen for this
        // package, and the method returns false because any grant can only come later.
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // Required because the context is a service, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Setting not found", Toast.LENGTH_LONG).show();
        }
        ((MAccessibilityService) context).reload();
        return false;
    }

    public final void refreshItem(int index) {
        ((MAccessibilityService) context).controlFragment.controlAdapter.notifyItemChanged(index);
    }

    /**
     * The title and intent are stored on the service first, because launchPendingIntent reads them
     * from those fields.
     */
    public final void launchIntent(Intent intent, String title) {
        ((MAccessibilityService) context).pendingTitle = title;
        ((MAccessibilityService) context).pendingLaunchIntent = intent;
        ((MAccessibilityService) context).launchPendingIntent();
    }
}
