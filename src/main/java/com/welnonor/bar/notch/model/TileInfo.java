package com.welnonor.bar.notch.model;

import android.content.Intent;

/**
 * A quick-settings tile another app offers on the phone.
 */
public class TileInfo {
    public String label;
    public Intent intent;
}
