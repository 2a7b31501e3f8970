/*
 * Runnable that closes the given progress dialog when run, whatever task value it holds.
 * WallpaperSaveTask posts it with runOnUiThread, so the dismissal happens on the UI thread.
 */
package com.welnonor.bar.notch.background;

import android.app.ProgressDialog;

public final class DismissDialogTask implements Runnable {
    public final int task;
    public final ProgressDialog progressDialog;

    public DismissDialogTask(ProgressDialog progressDialog, int task) {
        this.task = task;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        // Both branches dismiss the dialog, so 0, 1 and any other value behave the same.
        switch (this.task) {
            case 0:
                this.progressDialog.dismiss();
                return;
            default:
                this.progressDialog.dismiss();
                return;
        }
    }
}
