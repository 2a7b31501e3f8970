/*
 * Runs one step of an orientation check on the service held by an OrientationChangeRunnable host.
 * Action 0 inspects the orientation: in portrait it clears isHidden and posts action 1 two seconds
 * later, which shows the island; otherwise it marks the island hidden and may collapse it.
 */
package com.welnonor.bar.notch.services;

import android.os.Handler;

public final class LandscapeCheckRunnable implements Runnable {
    public final int actionId;
    public final MAccessibilityService.OrientationChangeRunnable host;

    public LandscapeCheckRunnable(MAccessibilityService.OrientationChangeRunnable host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void run() {
        MAccessibilityService.OrientationChangeRunnable host = this.host;
        switch (this.actionId) {
            case 0:
                MAccessibilityService service = host.service;
                if (service.isPortrait()) {
                    service.isHidden = false;
                    new Handler().postDelayed(new LandscapeCheckRunnable(host, 1), 2000L);
                    return;
                }
                service.isHidden = true;
                // The preference defaults to true, so in landscape the island is collapsed unless
                // the setting has been turned off, in which case only isHidden changes.
                if (service.utils.preferenceHelper.preferences.getBoolean("SHOW_IN_LAND_V1", true)) {
                    service.collapse();
                    return;
                }
                return;
            default:
                host.service.showIsland();
                return;
        }
    }
}
