/*
 * Runs one of many deferred actions on MAccessibilityService, selected by actionId, so callers can
 * post the steps of showing, hiding, resizing and repositioning the island. Some cases chain to
 * others: 4 removes the island and posts 11 to rebuild it 500 ms later, and 2 posts the service's
 * progressRunnable again. The gravity cases 12, 13 and 15 each move the overlay window and then
 * align the island inside it. Any id outside 0–15 restores the container and expanded views and
 * collapses.
 */
package com.welnonor.bar.notch.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.adapter.CustomNotificationAdapter;
import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.model.TileInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ServiceActionRunnable implements Runnable {
    public final MAccessibilityService service;
    public final int actionId;

    public ServiceActionRunnable(MAccessibilityService service, int actionId) {
        this.actionId = actionId;
        this.service = service;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        MAccessibilityService service = this.service;

        switch (actionId) {
            case 0:
                // The island is hidden only when no item is active, so an item added before this
                // runs keeps the island shown.
                if (service.activeItems.isEmpty()) {
                    service.hideIsland();
                }
                return;

            case 1:
                service.islandView.setBackground(ResourcesCompat.getDrawable(service.context.getResources(), R.drawable.island_background, null));
                return;

            case 2:
                // Updates the media progress of every visible media notification, then reschedules itself
                long duration = service.getMediaDuration();
                long position = service.getMediaPosition();
                // With a duration of 0 or less, no view is touched and no division by zero
                // happens, but the next update is still posted below.
                if (duration > 0) {
                    CustomNotificationAdapter customNotificationAdapter = service.notificationAdapter;
                    long currentDuration = service.getMediaDuration();
                    long currentPosition = service.getMediaPosition();
                    // Percentage of playback, truncated: a position of 45000 out of a duration of
                    // 180000 gives 0.25 × 100 = 25. This uses the first pair of reads, while the
                    // labels use the second pair.
                    int i = (int) ((((float) position) / ((float) duration)) * 100.0f);
                    HashMap<String, CustomNotificationAdapter.ViewHolder> hashMap = customNotificationAdapter.viewHolders;
                    // An exception anywhere in the loop, for example from notifications.get with
                    // an out-of-range position, is printed and skips the remaining holders for
                    // this tick.
                    try {
                        for (String str : hashMap.keySet()) {
                            if (hashMap.get(str) != null) {
                                CustomNotificationAdapter.ViewHolder viewHolder = hashMap.get(str);
                                if (viewHolder != null) {
                                    ProgressBar progressBar = viewHolder.progressBar;
                                    int adapterPosition = viewHolder.getAdapterPosition();
                                    // getAdapterPosition is negative for a holder not bound to a
                                    // row, so such holders are skipped; only rows whose
                                    // Notification has isMedia set get text and progress.
                                    if (adapterPosition >= 0 && ((Notification) customNotificationAdapter.notifications.get(adapterPosition)).isMedia) {
                                        String durationText = CustomNotificationAdapter.formatTime(currentDuration);
                                        String positionText = CustomNotificationAdapter.formatTime(currentPosition);
                                        viewHolder.durationView.setText(durationText);
                                        viewHolder.positionView.setText(positionText);
                                        progressBar.setProgress(i);
                                        progressBar.setVisibility(View.VISIBLE);
                                        progressBar.setMax(100);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This is posted outside the duration check, so the one-second loop continues
                // whether or not anything was updated.
                service.progressHandler.postDelayed(service.progressRunnable, 1000L);
                return;

            case 3:
                // Collects the quick settings tiles offered by other apps
                Context context = service.context;
                ArrayList arrayList = service.tiles;
                // The list is cleared first, so each run rebuilds it with no entries left from
                // earlier runs; below Android P it stays empty.
                arrayList.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageManager packageManager = context.getPackageManager();
                    // Finds every installed service that answers the quick settings tile action.
                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(new Intent("android.service.quicksettings.action.QS_TILE"), 0);
                    String string = context.getResources().getString(R.string.excluded_qs_tiles);
                    for (ResolveInfo resolveInfo : queryIntentServices) {
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        String flattenToString = new ComponentName(serviceInfo.packageName, serviceInfo.name).flattenToString();
                        // Exclusion is a substring test of the flattened package/class component
                        // name against the excluded_qs_tiles resource string.
                        if (!string.contains(flattenToString)) {
                            resolveInfo.serviceInfo.applicationInfo.loadLabel(packageManager);
                            ServiceInfo serviceInfo2 = resolveInfo.serviceInfo;
                            // Services with no icon of their own and none on their application are
                            // skipped before any drawable is loaded.
                            if (serviceInfo2.icon == 0 && serviceInfo2.applicationInfo.icon == 0) {
                                continue;
                            }
                            Drawable loadDrawable = serviceInfo2.loadIcon(packageManager);
                            // Only services guarded by the tile-binding permission and with a
                            // loaded icon are kept. The icon is tinted solid white (SRC_IN).
                            if ("android.permission.BIND_QUICK_SETTINGS_TILE".equals(resolveInfo.serviceInfo.permission) && loadDrawable != null) {
                                loadDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                String label = resolveInfo.serviceInfo.loadLabel(packageManager).toString();
                                // The tile's intent names only the package, while the label comes
                                // from the service itself.
                                Intent tileIntent = new Intent().setPackage(resolveInfo.serviceInfo.packageName);
                                serviceInfo2.isEnabled();
                                TileInfo tileInfo = new TileInfo();
                                tileInfo.label = label;
                                tileInfo.intent = tileIntent;
                                arrayList.add(tileInfo);
                            }
                        }
                    }
                }
                return;

            case 4:
                service.removeIsland();
                // The 500 ms gap separates removing the island from the refreshIsland call in
                // action 11.
                new Handler().postDelayed(new ServiceActionRunnable(service, 11), 500L);
                return;

            case 5:
                // Cases 5 and 7 both only clear isBusy, so either id ends a busy period.
                service.isBusy = false;
                return;

            case 6:
                // Collapse teardown: the expanded view shrinks to 0×0, the window height returns
                // to islandHeight in pixels with the base windowFlags, then the island is hidden
                // and both expansion flags are cleared.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) service.expandedView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                service.expandedView.setLayoutParams(layoutParams);
                service.windowParams.height = service.dpToPx(service.islandHeight);
                service.windowParams.flags = service.windowFlags;
                service.updateWindowLayout();
                service.hideIsland();
                service.expandedView.setVisibility(View.GONE);
                service.isExpanded = false;
                service.isFullyExpanded = false;
                return;

            case 7:
                service.isBusy = false;
                return;

            case 8:
                try {
                    // Shrinks the overlay window to a 5 dp square and hides the container; an
                    // exception from the window update is printed and the remaining steps are
                    // skipped.
                    service.windowParams.height = service.dpToPx(5);
                    service.windowParams.width = service.dpToPx(5);
                    service.windowParams.flags = service.windowFlags;
                    service.updateWindowLayout();
                    service.containerView.setVisibility(View.GONE);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;

            case 9:
                service.showIsland();
                return;

            case 10:
                service.hideIsland();
                return;

            case 11:
                service.refreshIsland();
                return;

            case 12:
                try {
                    // The window goes to the top centre, and the island is centred inside it.
                    service.windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    service.updateWindowLayout();
                    View islandView = service.islandView;
                    LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) islandView.getLayoutParams();
                    viewParams.gravity = Gravity.CENTER;
                    islandView.setLayoutParams(viewParams);
                    islandView.requestLayout();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;

            case 13:
                try {
                    // These are the same two steps as action 12, aligned to the end edge.
                    service.windowParams.gravity = Gravity.TOP | Gravity.END;
                    service.updateWindowLayout();
                    View islandView = service.islandView;
                    LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) islandView.getLayoutParams();
                    viewParams.gravity = Gravity.END;
                    islandView.setLayoutParams(viewParams);
                    islandView.requestLayout();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;

            case 14:
                // Action 14 only raises the isReady flag.
                service.isReady = true;
                return;

            case 15:
                try {
                    // These are the same steps again, aligned to the start edge.
                    service.windowParams.gravity = Gravity.TOP | Gravity.START;
                    service.updateWindowLayout();
                    View islandView = service.islandView;
                    LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) islandView.getLayoutParams();
                    viewParams.gravity = Gravity.START;
                    islandView.setLayoutParams(viewParams);
                    islandView.requestLayout();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return;

            default:
                // Any id not matched above, including values over 15, lands here.
                service.containerView.setVisibility(View.VISIBLE);
                service.expandedView.setVisibility(View.VISIBLE);
                service.collapse();
        }
    }
}
