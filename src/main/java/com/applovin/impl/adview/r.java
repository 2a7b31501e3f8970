package com.applovin.impl.adview;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's own code, filed by the minifier under an AppLovin class name (the AppLovin SDK has no
 * class r in this package): lambdas merged into one Runnable, picked by kind. Only the kind the app
 * constructs is kept: 2, posted by WallpaperSaveTask once the gallery took the picture, closes the
 * dialog and says so.
 */
public final class r implements Runnable {
    public final Object context;
    public final int kind;
    public final Object uri;
    public final Object dialog;

    public r(Object context, int kind, Object uri, Object dialog) {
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
