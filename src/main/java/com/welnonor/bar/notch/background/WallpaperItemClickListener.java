/*
 * Item-click handler shared by both wallpaper grids. Mode 0 opens the tapped wallpaper full
 * screen, and any other mode opens the tapped category's wallpaper list. The position indexes the
 * activity's wallpapers list, so that list must hold items in the same order the grid's adapter
 * shows them.
 */
package com.welnonor.bar.notch.background;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

public final class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public WallpaperItemClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // The cast needs the activity passed in to be a WallpapersActivity, or it throws
                // ClassCastException.
                WallpapersActivity wallpapersActivity = (WallpapersActivity) this.activity;
                ImageList imageList = wallpapersActivity.wallpapers.get(position);
                // Only the image value of the tapped item travels to the full-screen screen, under
                // the extra key "image".
                wallpapersActivity.startActivity(new Intent(wallpapersActivity, FullScreenViewActivity.class).putExtra("image", imageList.image));
                return;
            default:
                WallpapersCategoryActivity wallpapersCategoryActivity = (WallpapersCategoryActivity) this.activity;
                WallpaperCategoryList wallpaperCategoryList = wallpapersCategoryActivity.wallpapers.get(position);
                // WallpapersActivity reads id to pick its asset JSON file and shows name as its
                // title.
                wallpapersCategoryActivity.startActivity(new Intent(wallpapersCategoryActivity, WallpapersActivity.class).putExtra("id", wallpaperCategoryList.id).putExtra("name", wallpaperCategoryList.name));
                return;
        }
    }
}
