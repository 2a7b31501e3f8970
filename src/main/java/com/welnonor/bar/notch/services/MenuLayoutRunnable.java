/*
 * Performs delayed layout steps for the expanded island and its menu, chosen by actionId. Action 0
 * stretches the island view to fill its parent, scrolls the list to scrollPosition, then posts
 * action 1 with the same host; action 1 reveals the list and, if showPowerMenu is set, the power
 * menu. Any other id simply makes the menu view visible.
 */
package com.welnonor.bar.notch.services;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * target must be an ExpandedLayoutRunnable for ids 0 and 1 and a MenuRevealGestureCallback for any other
 * id, or the cast throws.
 */
public final class MenuLayoutRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public MenuLayoutRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                MAccessibilityService.ExpandedLayoutRunnable host = (MAccessibilityService.ExpandedLayoutRunnable) target;
                MAccessibilityService service = host.service;
                LinearLayout.LayoutParams params = service.getIslandLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                service.islandView.setLayoutParams(params);
                // The bounds check keeps the scroll from targeting a row the adapter does not
                // have; for example, with 3 items and scrollPosition 3 the scroll is skipped.
                if (service.islandAdapter.getItemCount() > service.scrollPosition) {
                    service.islandList.scrollToPosition(service.scrollPosition);
                }
                // The list and power menu therefore appear 500 ms after the island is resized to
                // MATCH_PARENT.
                new Handler().postDelayed(new MenuLayoutRunnable(host, 1), 500L);
                return;
            case 1:
                MAccessibilityService service2 = ((MAccessibilityService.ExpandedLayoutRunnable) target).service;
                service2.islandList.setVisibility(View.VISIBLE);
                if (service2.showPowerMenu) {
                    service2.setPowerMenuVisible(true);
                    return;
                }
                return;
            default:
                ((MAccessibilityService.MenuRevealGestureCallback) target).service.menuView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
