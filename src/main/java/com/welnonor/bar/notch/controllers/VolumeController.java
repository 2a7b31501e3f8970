/*
 * Gives a ringer label that matches the current ringer mode, looked up again from system UI
 * resources whenever the mode differs from the last call.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;
import android.media.AudioManager;

public class VolumeController extends BaseController {

    public int ringerMode;
    public String label = "";

    public final String getLabel() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the mode becomes 0, the value of RINGER_MODE_SILENT.
        int mode = (audioManager != null ? audioManager.getRingerMode() : 0);

        // ringerMode starts at 0, so on a first call in silent mode it is the empty label alone
        // that triggers the lookup.
        if(label.isEmpty() || forceUpdate || ringerMode != mode){
            ringerMode = mode;
            // If the mode matches none of the three constants, nothing is assigned and the
            // previous label is kept.
            if(ringerMode == AudioManager.RINGER_MODE_NORMAL) label = getStringFromPackage("volume_ringer_status_normal", "com.android.systemui");
            if(ringerMode == AudioManager.RINGER_MODE_VIBRATE) label = getStringFromPackage("volume_ringer_status_vibrate", "com.android.systemui");
            if(ringerMode == AudioManager.RINGER_MODE_SILENT) label = getStringFromPackage("volume_ringer_status_silent", "com.android.systemui");

            // A failed lookup leaves the label empty, so "Ring" is used instead.
            if(label.isEmpty()) label = "Ring";
        }

        return label;
    }

    public VolumeController(Context context) {
        super(context);


    }
}
