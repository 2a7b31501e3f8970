/*
 * Handles clicks on the island's views by switching the service between expanded and collapsed.
 * Action 0 toggles through expand and collapse only when canExpand allows it. Any other id decides
 * by whether expandedView is GONE, either showing it or collapsing.
 */
package com.welnonor.bar.notch.services;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final MAccessibilityService service;
    public final int actionId;

    public ViewClickListener(MAccessibilityService service, int actionId) {
        this.actionId = actionId;
        this.service = service;
    }

    @Override
    public final void onClick(View v) {
        int actionId = this.actionId;
        MAccessibilityService service = this.service;

        switch (actionId) {
            case 0:
                if (service.canExpand()) {
                    // isExpanded picks the direction, so a permitted click while expanded always
                    // collapses.
                    if (service.isExpanded) {
                        service.collapse();
                    } else {
                        service.expand();
                    }
                }
                return;

            case 1:
            default:
                if (service.expandedView.getVisibility() == View.GONE) {
                    service.showExpandedView();
                } else {
                    service.collapse();
                }
                return;
        }
    }
}
