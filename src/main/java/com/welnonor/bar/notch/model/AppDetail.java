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

    /** The app choosers name the package pkg. */
    public String getPkg() {
        return packageName;
    }

    public void setPkg(String pkg) {
        packageName = pkg;
    }
}
