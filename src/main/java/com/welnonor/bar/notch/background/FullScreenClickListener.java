/*
 * Click handler for the full-screen view, where type picks one of three actions. Type 0 shows a
 * progress dialog and sets the wallpaper on a new thread. Type 1 saves to the gallery and any
 * other type saves the lock wallpaper. Each save action first checks its storage permission. If
 * the permission is missing, it only requests it and returns without saving.
 */
package com.welnonor.bar.notch.background;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;

public final class FullScreenClickListener implements View.OnClickListener {
    public final int type;
    public final FullScreenViewActivity activity;

    public FullScreenClickListener(FullScreenViewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProgressDialog dialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                dialog.setTitle("Setting Wallpaper");
                dialog.setMessage("Please Wait...");
                // The user can't dismiss the dialog, and the started task is the only code here
                // that is handed it.
                dialog.setCancelable(false);
                dialog.show();
                // The work runs on a plain new thread, so the UI thread is free while the dialog
                // shows.
                new Thread(new FullScreenViewActivity.SetWallpaperTask(activity, dialog)).start();
                break;
            case 1:
                // Results come back to the activity tagged 100 here or 300 below.
                if (this.activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                } else {
                    this.activity.saveToGallery();
                }
                break;
            // Any type other than 0 or 1 lands here.
            default:
                // The lock-wallpaper path checks the read permission, not the write one.
                if (this.activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 300);
                } else {
                    this.activity.saveLockWallpaper();
                }
                break;
        }
    }
}
