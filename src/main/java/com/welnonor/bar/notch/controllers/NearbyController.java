/*
 * Gives the Nearby Share label from a Google Play services resource string, cached after the first
 * read and replaced by a default if empty.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;

public class NearbyController extends BaseController {

    public String label = "";

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("sharing_product_name", "com.google.android.gms");
            if(label.isEmpty()) label = "Nearby Share";
        }
        return label;
    }

    public NearbyController(Context context) {
        super(context);
    }
}
