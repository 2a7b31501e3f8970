package com.welnonor.bar.notch.ui;

import android.app.Activity;
import android.media.projection.MediaProjection;

/**
 * The screen-capture activity the manifest declares. Its media projection, while one runs, is
 * what ScreenShotRunnable stops.
 */
public class ScreenshotCaptureActivity extends Activity {
    public static MediaProjection mediaProjection;
}
