package com.welnonor.bar.notch.background;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Posted to the UI thread by WallpaperSaveTask once the gallery took the picture (kind 2): closes
 * the dialog and says the wallpaper was saved. Other kinds do nothing.
 */
public final class GallerySavedTask implements Runnable {
    public final Object context;
    public final int kind;
    public final Object uri;
    public final Object dialog;

    public GallerySavedTask(Object context, int kind, Object uri, Object dialog) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((ProgressDialog) this.dialog).dismiss();
            Toast.makeText((Context) this.context, "Wallpaper saved to the gallery.", Toast.LENGTH_SHORT).show();
        }
    }
}
