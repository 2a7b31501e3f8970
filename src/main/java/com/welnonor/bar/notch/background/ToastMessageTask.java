/*
 * Runnable that shows a short toast using the Utils object's context. The text is a string
 * resource chosen by mode. It is posted with runOnUiThread so the toast is made on the UI thread.
 */
package com.welnonor.bar.notch.background;

import android.content.Context;
import android.widget.Toast;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.utils.Utils;

/**
 * Mode 0 shows success_msg, 1 failure_msg, and other values download_msg. WallpaperSaveTask posts
 * mode 2 when its JPEG write throws.
 */
public final class ToastMessageTask implements Runnable {
    public final int mode;
    public final Utils utils;

    public ToastMessageTask(Utils utils, int mode) {
        this.mode = mode;
        this.utils = utils;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Each branch looks up its own context and string, so the resource is resolved
                // only when the toast actually runs.
                Context context = this.utils.context;
                Toast.makeText(context, context.getString(R.string.success_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Context context = this.utils.context;
                Toast.makeText(context, context.getString(R.string.failure_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            // Every value other than 0 and 1 falls here, not only 2.
            default: {
                Context context = this.utils.context;
                Toast.makeText(context, context.getString(R.string.download_msg), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
