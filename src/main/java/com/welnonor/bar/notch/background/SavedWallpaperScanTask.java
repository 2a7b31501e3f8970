package com.welnonor.bar.notch.background;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.welnonor.bar.notch.utils.Utils;

import java.io.File;

/**
 * A Runnable picked by kind. Only kind 24 is handled: posted by WallpaperSaveTask after it wrote a
 * wallpaper JPEG, it tells where it went and lets the gallery scan it.
 */
public final class SavedWallpaperScanTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SavedWallpaperScanTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 24) {
            Utils utils = (Utils) this.first;
            File file = (File) this.second;
            MediaScannerConnection.scanFile(utils.context, new String[]{file.getAbsolutePath()}, null, null);
            Toast.makeText(utils.context, "Wallpaper saved to " + file.getParent(), Toast.LENGTH_SHORT).show();
        }
    }
}
