package com.welnonor.bar.notch.background;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * One wallpaper full screen, opened from the WallpapersActivity grid with the picture's asset path
 * in the "image" extra. Its buttons go to FullScreenClickListener: 0 sets the home wallpaper, 1 saves
 * to the gallery and 2 sets the lock-screen wallpaper; permission answers come back as 100 and 300.
 */
public class FullScreenViewActivity extends AppCompatActivity {
    public Context context;
    public Utils utils;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullscreen_image);
        context = this;
        utils = new Utils(this);
        try (InputStream stream = getAssets().open(getIntent().getStringExtra("image"))) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((ImageView) findViewById(R.id.imgFullscreen)).setImageBitmap(bitmap);
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new FullScreenClickListener(this, 0));
        findViewById(R.id.btnSaveWallpaper).setOnClickListener(new FullScreenClickListener(this, 1));
        findViewById(R.id.btnLockWallpaper).setOnClickListener(new FullScreenClickListener(this, 2));
    }

    public final void saveToGallery() {
        ProgressDialog dialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setMessage("Please Wait...");
        dialog.show();
        new Thread(new WallpaperSaveTask(this, dialog, 1)).start();
    }

    /** Sets the lock-screen wallpaper, then keeps a copy in Pictures/complockwallpaper.jpg. */
    public final void saveLockWallpaper() {
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            new ToastMessageTask(utils, 0).run();
        } catch (Exception e) {
            e.printStackTrace();
            new ToastMessageTask(utils, 1).run();
        }
        ProgressDialog dialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setMessage("Please Wait...");
        dialog.show();
        new Thread(new WallpaperSaveTask(this, dialog, 2)).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal leaves the picture unsaved.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 100) {
                saveToGallery();
            } else if (requestCode == 300) {
                saveLockWallpaper();
            }
        }
    }

    /**
     * Started on its own thread by FullScreenClickListener 0: sets the home-screen wallpaper, then
     * toasts success_msg or failure_msg and closes the dialog on the UI thread.
     */
    public static final class SetWallpaperTask implements Runnable {
        public final FullScreenViewActivity activity;
        public final ProgressDialog dialog;

        public SetWallpaperTask(FullScreenViewActivity activity, ProgressDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final void run() {
            try {
                WallpaperManager.getInstance(activity).setBitmap(activity.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                activity.runOnUiThread(new ToastMessageTask(activity.utils, 0));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new ToastMessageTask(activity.utils, 1));
            }
            activity.runOnUiThread(new DismissDialogTask(dialog, 0));
        }
    }
}
