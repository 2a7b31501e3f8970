package androidx.constraintlayout.motion.widget;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.welnonor.bar.notch.utils.Utils;

import java.io.File;

/**
 * The app's own code, filed by the minifier under a ConstraintLayout package: lambdas merged into
 * one Runnable, picked by kind. Only the kind the app constructs is kept: 24, posted by
 * WallpaperSaveTask after it wrote a wallpaper JPEG, tells where it went and lets the gallery scan it.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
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
