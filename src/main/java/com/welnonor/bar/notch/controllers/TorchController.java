/*
 * Tracks whether the flash torch is on, keeping the first listed camera id and updating torchOn
 * from a torch callback registered at construction.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

public class TorchController extends BaseController {

    public CameraManager cameraManager;
    public boolean torchOn = false;
    public String cameraId;
    public String statusText = "";

    public TorchController(Context context) {
        super(context);

        // On a device without a flash, cameraManager and cameraId stay null and torchOn stays
        // false.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            // If the id list cannot be read, cameraId stays null but the callback below is still
            // registered.
            try {cameraId = cameraManager.getCameraIdList()[0];} catch (Exception oe) {oe.printStackTrace();}
            // With a null handler, callbacks arrive on the looper of the thread that registers
            // them.
            cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String tCameraId, boolean enabled) {
                    super.onTorchModeChanged(tCameraId, enabled);
                    // Fires for any camera id, not only cameraId, so torchOn follows whichever
                    // torch changed last.
                    torchOn = enabled;
                }
            }, null);
        }
    }
}
