/*
 * Keeps the running service in step with settings by reacting to each SharedPreferences change and
 * applying the matching update. Each key is tested in its own if, so only the block for that key
 * runs. Most blocks re-read the value through the service's preferenceHelper, then refresh or hide
 * the island or resize and move the overlay window. The selection keys rebuild lists held by the
 * service's ControlFragment and notify its adapters.
 */
package com.welnonor.bar.notch.services;

import android.content.SharedPreferences;

import com.welnonor.bar.notch.model.AppDetail;
import com.welnonor.bar.notch.model.ContactModel;
import com.welnonor.bar.notch.model.ControlDetail;
import com.welnonor.bar.notch.sharepref.DataLocalManager;
import com.welnonor.bar.notch.ui.fragment.ControlFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MAccessibilityService service;

    public SettingsChangeListener(MAccessibilityService mAccessibilityService) {
        this.service = mAccessibilityService;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MAccessibilityService mAccessibilityService = this.service;
        // Both the colour key and the music animation key only rebind the island's rows.
        if (key.equals("default_color_V1")) {
            mAccessibilityService.islandAdapter.notifyDataSetChanged();
        }
        if (key.equals("SHOW_IN_FULL_SCREEN_V1")) {
            mAccessibilityService.refreshIsland();
        }
        if (key.equals("CONTROL_ENABLE_V1")) {
            // The new value is read through preferenceHelper, so a removed key reads as false and
            // hides the island.
            boolean enabled = mAccessibilityService.utils.preferenceHelper.preferences.getBoolean("CONTROL_ENABLE_V1", false);
            mAccessibilityService.controlEnabled = enabled;
            if (!enabled) {
                mAccessibilityService.hideIsland();
            } else {
                mAccessibilityService.refreshIsland();
            }
        }
        if (key.equals("SHOW_IN_LOCK_V1")) {
            mAccessibilityService.refreshIsland();
        }
        if (key.equals("ENABLE_MUSIC_ANIM_V1")) {
            mAccessibilityService.islandAdapter.notifyDataSetChanged();
        }
        // Any change to the camera cutout settings removes the island and rebuilds it, then
        // reapplies the saved power menu state (default false).
        if (key.equals("CAM_COUNT_V1") || key.equals("CAM_POS_V1") || key.equals("CAM_MARGIN_V1")) {
            mAccessibilityService.removeIsland();
            mAccessibilityService.refreshIsland();
            mAccessibilityService.setPowerMenuVisible(mAccessibilityService.utils.preferenceHelper.preferences.getBoolean("POWER_MENU_V1", false));
        }
        if (key.equals("Y_POS_V1")) {
            // The stored value is scaled by scaledDensity: the default 5 at a scaledDensity of 3.0
            // gives a window y of 15 px.
            mAccessibilityService.windowParams.y = (int) (((float) mAccessibilityService.utils.preferenceHelper.preferences.getInt("Y_POS_V1", 5)) * mAccessibilityService.getResources().getDisplayMetrics().scaledDensity);
            mAccessibilityService.updateWindowLayout();
            mAccessibilityService.refreshIsland();
        }
        if (key.equals("Y_HEIGHT_V1")) {
            // islandHeight keeps the raw value, while the window gets it scaled: 30 at a
            // scaledDensity of 2.0 makes the window 60 px tall. applyHeight runs last, after the
            // layout update and refresh.
            int height = mAccessibilityService.utils.preferenceHelper.getYHeight();
            mAccessibilityService.islandHeight = height;
            mAccessibilityService.windowParams.height = (int) (((float) height) * mAccessibilityService.getResources().getDisplayMetrics().scaledDensity);
            mAccessibilityService.updateWindowLayout();
            mAccessibilityService.islandView.requestLayout();
            mAccessibilityService.refreshIsland();
            mAccessibilityService.applyHeight();
        }
        if (key.equals("SELECTED_PKG_V1")) {
            // Package lists are replaced wholesale with a fresh load from DataLocalManager.
            mAccessibilityService.selectedPackages = DataLocalManager.Companion.getListAppDetail("SELECTED_PKG_V1");
        }
        if (key.equals("FILTER_PKG_V1")) {
            mAccessibilityService.filterPackages = DataLocalManager.Companion.getListAppDetail("FILTER_PKG_V1");
        }
        if (key.equals("IPHONE_CALL_V1")) {
            // Each flag is read with its own default: the call option defaults to false and the
            // glow to true.
            mAccessibilityService.iphoneCallEnabled = mAccessibilityService.utils.preferenceHelper.preferences.getBoolean("IPHONE_CALL_V1", false);
        }
        if (key.equals("ENABLE_GLOW_V1")) {
            mAccessibilityService.glowEnabled = mAccessibilityService.utils.preferenceHelper.preferences.getBoolean("ENABLE_GLOW_V1", true);
        }
        if (key.equals("POWER_MENU_V1")) {
            mAccessibilityService.setPowerMenuVisible(mAccessibilityService.utils.preferenceHelper.preferences.getBoolean("POWER_MENU_V1", false));
        }
        if (key.equals("SELECTED_CONTACTS_V1")) {
            ControlFragment controlFragment = mAccessibilityService.controlFragment;
            // If the fragment already holds a contact list, it is cleared and refilled from the
            // saved contacts, skipping null entries, and its adapter is notified; otherwise
            // loadContacts builds it.
            if (controlFragment.contacts != null) {
                controlFragment.contacts.clear();
                ArrayList listContact = DataLocalManager.Companion.getListContact();
                if (!listContact.isEmpty()) {
                    for (int i = 0; i < listContact.size(); i++) {
                        if (listContact.get(i) != null) {
                            controlFragment.contacts.add((ContactModel) listContact.get(i));
                        }
                    }
                }
                controlFragment.contactAdapter.notifyDataSetChanged();
            } else {
                controlFragment.loadContacts();
            }
        }
        if (key.equals("SELECTED_APPS_V1")) {
            ControlFragment controlFragment = mAccessibilityService.controlFragment;
            // appMap is keyed by packageName, className and userId joined with no separator, so
            // one app under two user ids gives two entries, and a repeated key replaces the
            // earlier entry.
            HashMap appMap = controlFragment.appMap;
            if (!appMap.isEmpty()) {
                appMap.clear();
            }
            controlFragment.apps.clear();
            controlFragment.apps.addAll(DataLocalManager.Companion.getListAppDetail("SELECTED_APPS_V1"));
            if (controlFragment.apps != null) {
                for (int i = 0; i < controlFragment.apps.size(); i++) {
                    if (controlFragment.apps.get(i) != null) {
                        AppDetail appDetail = (AppDetail) controlFragment.apps.get(i);
                        appMap.put(appDetail.packageName + appDetail.className + appDetail.userId, appDetail);
                    }
                }
            }
            controlFragment.appAdapter.notifyDataSetChanged();
        }
        if (key.equals("SELECTED_CONTROLS_V1")) {
            ControlFragment controlFragment = mAccessibilityService.controlFragment;
            // Keeps the previous state of each control across the reload
            HashMap previousControls = new HashMap();
            for (int i = 0; i < controlFragment.controls.size(); i++) {
                // The map is indexed by control id, so if two old controls share an id, the later
                // one wins.
                previousControls.put(((ControlDetail) controlFragment.controls.get(i)).id, (ControlDetail) controlFragment.controls.get(i));
            }
            controlFragment.controls.clear();
            controlFragment.controls.addAll(DataLocalManager.Companion.getListControlDetail());
            if (!controlFragment.controls.isEmpty()) {
                for (int i = 0; i < controlFragment.controls.size(); i++) {
                    if (controlFragment.controls.get(i) != null) {
                        // Controls that are new in the reloaded list have no earlier entry and
                        // keep the selected and state values they were loaded with.
                        ControlDetail controlDetail = (ControlDetail) previousControls.get(((ControlDetail) controlFragment.controls.get(i)).id);
                        if (controlDetail != null) {
                            ((ControlDetail) controlFragment.controls.get(i)).selected = controlDetail.selected;
                            ((ControlDetail) controlFragment.controls.get(i)).state = controlDetail.state;
                        }
                    }
                }
            }
            controlFragment.controlAdapter.notifyDataSetChanged();
        }
    }
}
