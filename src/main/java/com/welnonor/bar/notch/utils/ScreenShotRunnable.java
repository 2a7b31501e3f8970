/*
 * Stops the media projection held in ScreenshotCaptureActivity's static field when one is set, and
 * does nothing when it is null.
 */
package com.welnonor.bar.notch.utils;

import android.media.projection.MediaProjection;

import com.welnonor.bar.notch.ui.ScreenshotCaptureActivity;

public class ScreenShotRunnable implements Runnable
{
    public final void run()
    {
        MediaProjection mediaProjection = ScreenshotCaptureActivity.mediaProjection;
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
    }
}
