package com.welnonor.bar.notch.model;

/**
 * An app chosen in the app choosers, stored as JSON under SELECTED_APPS_V1, SELECTED_PKG_V1 and
 * FILTER_PKG_V1.
 */
public class AppDetail {
    public String label;
    public String packageName;
    public String activityName;
    public String className;
    public int userId;

    // members the app choosers (ChooseAppListActivity, AppsRecyclerViewAdapter) use
    /** The pick the chooser row shows and toggles (enabled) and the one OK saves (isSelected). */
    public boolean selected;
    public boolean checked;

    /** The app choosers name the package pkg. */
    public String getPkg() {
        return packageName;
    }

    public void setPkg(String pkg) {
        packageName = pkg;
    }

    public String getActivityInfoName() {
        return activityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getEnabled() {
        return selected;
    }

    public void setEnabled(boolean enabled) {
        selected = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
