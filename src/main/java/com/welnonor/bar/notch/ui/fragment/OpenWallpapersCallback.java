/*
 * Kotlin no-argument callback that, when run, starts the wallpaper category screen from the
 * settings fragment; SettingsClickListener hands it to AdsConfig.showInterHome.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.Intent;

import com.welnonor.bar.notch.background.WallpapersCategoryActivity;

import kotlin.jvm.functions.Function0;

public final class OpenWallpapersCallback implements Function0 {
    public final SettingsFragment f;

    public OpenWallpapersCallback(SettingsFragment fragment) {

        f = fragment;
    }

    @Override
    public final Object invoke() {

        f.startActivity(new Intent(f.getActivity(), WallpapersCategoryActivity.class));
        // Function0 must return an Object, so null stands for no result.
        return null;
    }
}
