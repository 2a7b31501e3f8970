/*
 * Screen that lists wallpaper categories in a grid. It loads them from a bundled JSON asset with
 * Gson and shows them through a WallpaperCategoryAdapter sized to a computed column width. The
 * column count comes from its own preference key, default 3, so it can differ from the wallpaper
 * grid's count. All loading runs synchronously in onCreate. The progress indicator is shown and
 * then hidden again before the call returns. Tapping a category goes through
 * WallpaperItemClickListener mode 1, which opens that category's wallpapers.
 */
package com.welnonor.bar.notch.background;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.utils.Utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Objects;

public class WallpapersCategoryActivity extends AppCompatActivity {
    public GridView gridView;
    public WallpapersCategoryActivity activity;
    public Utils utils;
    /**
     * Filled once in onCreate. The click listener indexes this list by grid position to get the
     * category's id and name.
     */
    public ArrayList<WallpaperCategoryList> wallpapers = new ArrayList<>();
    public PrefManager prefManager;
    /**
     * Pixel width of one cell, also passed to the adapter.
     */
    public int columnWidth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category_images);
        // Self reference, used as the Context for Utils, PrefManager and the adapter.
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.WallBackground));
        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException at once if setSupportActionBar left no action bar. The
        // getSupportActionBar() call below fetches it again without this check.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Status bar icons draw dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(getResources().getColor(R.color.WallBackground));
        }
        utils = new Utils(activity);
        prefManager = new PrefManager(activity);
        wallpapers = new ArrayList<>();
        gridView = findViewById(R.id.recyclerView);
        gridView.setVisibility(View.GONE);
        // 4dp in pixels, used for padding and for the gaps between cells.
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        // Screen width minus the 4dp gaps around every column, shared by the configured number of columns
        columnWidth = (int) ((utils.getScreenWidth() - spacing * (prefManager.preferences.getInt("no_of_columns_category_V1", 3) + 1)) / prefManager.preferences.getInt("no_of_columns_category_V1", 3));
        // For example, 2 columns on a 1080px screen at density 3 (12px gaps) give (1080 - 12*3) /
        // 2 = 522px.
        gridView.setNumColumns(prefManager.preferences.getInt("no_of_columns_category_V1", 3));
        gridView.setColumnWidth(columnWidth);
        // Columns keep the computed width instead of widening to fill the row.
        gridView.setStretchMode(GridView.NO_STRETCH);
        int spacingPx = (int) spacing;
        // Padding on both sides plus the gap between cells makes the count + 1 gaps subtracted in
        // the width above.
        gridView.setPadding(spacingPx, spacingPx, spacingPx, spacingPx);
        gridView.setHorizontalSpacing(spacingPx);
        gridView.setVerticalSpacing(spacingPx);
        findViewById(R.id.pb_load_images).setVisibility(View.VISIBLE);

        // Mode 1 opens WallpapersActivity with the tapped category's id and name.
        gridView.setOnItemClickListener(new WallpaperItemClickListener(this, 1));
        // The categories are a JSON file shipped in the assets.
        try (Reader reader = new InputStreamReader(getAssets().open("wallpapers/categories.json"))) {
            // The parsed category list is appended. Only IOException is caught, so a Gson parse
            // error propagates out of onCreate.
            wallpapers.addAll(new Gson().fromJson(reader, WallpaperCategory.class).category);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter gets the same list the click listener reads, so positions match.
        gridView.setAdapter(new WallpaperCategoryAdapter(activity, wallpapers, columnWidth));
        gridView.setVisibility(View.VISIBLE);
        findViewById(R.id.pb_load_images).setVisibility(View.GONE);
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Up in the toolbar acts like Back, and returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
