/*
 * Runnable that shows a long toast on the activity's context, worded as not-found or as a generic
 * error. WallpaperSaveTask posts it with runOnUiThread, right after posting the dialog dismissal.
 */
package com.welnonor.bar.notch.background;

import android.widget.Toast;

/**
 * Mode 0 follows a null MediaStore insert result and other values follow an exception.
 */
public final class ErrorToastTask implements Runnable {
    public final int mode;
    public final FullScreenViewActivity activity;

    public ErrorToastTask(FullScreenViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Every value other than 0 takes the generic message, not only 1.
        switch (this.mode) {
            case 0:
                Toast.makeText(this.activity.context, "File not found! try again.", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(this.activity.context, "Some error occurred try again.", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
