package com.welnonor.bar.notch.services;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.util.DisplayMetrics;

import com.welnonor.bar.notch.model.Notification;

/**
 * Swipes up near the top edge, then handles the notification once the gesture completes.
 */
class MAccessibilityService$3 implements Runnable {
    public final  MAccessibilityService service;
    public final  Notification notification;

    public MAccessibilityService$3(MAccessibilityService service, Notification notification) {
        this.service = service;
        this.notification = notification;
    }

    @Override
    public final void run() {
        MAccessibilityService service = this.service;
        DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
        GestureDescription.Builder builder = new GestureDescription.Builder();
        Path path = new Path();
        double height = (double) displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Upward swipe at three quarters of the screen width
        float x = (float) width / 4.0F + (float) width / 2.0F;
        // On a 1080x2400 screen, x = 270 + 540 = 810 and the stroke starts at y = 240.
        double startY = height * 0.1D;
        path.moveTo(x, (float) startY);
        // height is reused as the end Y, 1% of the height: 24 on a 2400-pixel screen.
        height *= 0.01D;
        path.lineTo(x, (float) height);
        // The stroke starts after 100 ms and lasts 50 ms.
        GestureDescription.StrokeDescription stroke = new GestureDescription.StrokeDescription(path, 100L, 50L);
        builder.addStroke(stroke);
        // A null handler delivers the callback on the main thread.
        service.dispatchGesture(builder.build(), new MAccessibilityService$3$1(this), null);
    }
}
