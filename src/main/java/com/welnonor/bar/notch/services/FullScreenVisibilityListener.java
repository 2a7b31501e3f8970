/*
 * Tracks fullscreen mode from system UI visibility changes, setting the service's isHidden flag
 * and posting a delayed ServiceActionRunnable: action 9 shows the island after 1000 ms, and action
 * 10 hides it after 500 ms.
 */
package com.welnonor.bar.notch.services;

import android.os.Handler;
import android.view.View;

public final class FullScreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final MAccessibilityService service;

    public FullScreenVisibilityListener(MAccessibilityService service) {
        this.service = service;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        MAccessibilityService service = this.service;
        // Bit 4 is the fullscreen flag
        if ((i & 4) == 0) {
            service.isHidden = false;
            new Handler().postDelayed(new ServiceActionRunnable(service, 9), 1000);
            return;
        }
        service.isHidden = true;
        // With this preference on (default false), isHidden is still set to true but no hide is
        // scheduled.
        if (service.utils.preferenceHelper.preferences.getBoolean("SHOW_IN_FULL_SCREEN_V1", false)) {
            return;
        }
        new Handler().postDelayed(new ServiceActionRunnable(service, 10), 500);
    }
}
