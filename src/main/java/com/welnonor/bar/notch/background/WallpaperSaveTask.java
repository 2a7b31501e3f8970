/*
 * Background work that writes the activity's bitmap out, with mode choosing the target. Mode 0
 * writes a JPEG into a named folder under the public Pictures directory. Mode 1 inserts into the
 * MediaStore images, and any other mode writes a fixed lock-wallpaper file in Pictures. It runs
 * off the UI thread and posts every UI follow-up through runOnUiThread: toasts, the scan task and
 * dialog dismissal.
 */
package com.welnonor.bar.notch.background;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.welnonor.bar.notch.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public final class WallpaperSaveTask implements Runnable {
    public final int mode;
    public final FullScreenViewActivity activity;
    public final ProgressDialog progressDialog;

    public WallpaperSaveTask(FullScreenViewActivity activity, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Utils utils = activity.utils;
                Context context = utils.context;
                // The folder name is read from preferences, with a fixed default when the key is
                // unset.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), utils.prefManager.preferences.getString("DYNAMIC_ISLAN_PREF", "Awesome Wallpapers"));
                // If the folder can neither be found nor created, nothing is written and no toast
                // shows, but the dialog is still dismissed below.
                if (folder.isDirectory() || folder.mkdirs()) {
                    // The number is random from 0 to 9999, so two saves can draw the same name. An
                    // existing file with that name is deleted and replaced.
                    File wallpaperFile = new File(folder, "Wallpaper-" + new Random().nextInt(10000) + ".jpg");
                    if (wallpaperFile.exists()) {
                        wallpaperFile.delete();
                    }
                    try {
                        // After a clean write and close, the scan task is posted with the saved
                        // file. Posting it casts utils.context to Activity, so that context must
                        // be an Activity.
                        FileOutputStream fileOutputStream = new FileOutputStream(wallpaperFile);
                        // Quality 90 of 100.
                        activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        ((Activity) context).runOnUiThread(new SavedWallpaperScanTask(24, utils, wallpaperFile));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((Activity) context).runOnUiThread(new ToastMessageTask(utils, 2));
                    }
                }
                // This runs whether the write worked, failed or was skipped.
                activity.runOnUiThread(new DismissDialogTask(progressDialog, 1));
                return;
            case 1:
                try {
                    activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    // insertImage stores the bitmap with title "Title" and no description. It
                    // returns the new content URI as a string.
                    String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.bitmap, "Title", null);
                    // insertImage returns null when the insert fails. The success path passes the
                    // dialog on; the null and exception paths close it and post a toast.
                    if (insertImage != null) {
                        // The string is parsed back into a Uri for the follow-up task.
                        Uri uri = Uri.parse(insertImage);
                        activity.runOnUiThread(new GallerySavedTask(activity, 2, uri, progressDialog));
                        return;
                    } else {
                        // Both posts join the UI queue in order, so the dialog closes before the
                        // toast shows.
                        activity.runOnUiThread(new DismissDialogTask(progressDialog, 1));
                        activity.runOnUiThread(new ErrorToastTask(activity, 0));
                        return;
                    }
                } catch (Exception unused) {
                    activity.runOnUiThread(new DismissDialogTask(progressDialog, 1));
                    activity.runOnUiThread(new ErrorToastTask(activity, 1));
                    return;
                }
            default:
                // The name is fixed, so each run overwrites the previous lock-wallpaper file.
                File lockFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/complockwallpaper.jpg");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(lockFile);
                    // Full quality, 100.
                    activity.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    // A failure is only printed; no message is shown to the user.
                    e.printStackTrace();
                }
                // The dialog is dismissed even after a failed write.
                activity.runOnUiThread(new DismissDialogTask(progressDialog, 0));
                return;
        }
    }
}
