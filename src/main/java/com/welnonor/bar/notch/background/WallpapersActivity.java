/*
 * Screen that lists one category's wallpapers in a grid. It reads the category id and name from
 * the launching intent. It then loads that category's image list from a bundled JSON asset with
 * Gson and gives it to a GridViewAdapter sized to a computed column width. The column count comes
 * from preferences, default 3, and the width and padding follow from it and a 4dp gap. Loading
 * runs synchronously in onCreate, so the progress indicator shown first is hidden again before the
 * call returns.
 */
package com.welnonor.bar.notch.background;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.utils.Utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

public class WallpapersActivity extends AppCompatActivity {
    public GridView gridView;
    public WallpapersActivity activity;
    public Utils utils;
    /**
     * Filled once in onCreate. The click listener indexes this list by grid position.
     */
    public ArrayList<ImageList> wallpapers = new ArrayList<>();
    public PrefManager prefManager;
    /**
     * Pixel width of one cell, also passed to the adapter.
     */
    public int columnWidth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images);
        // Self reference, used as the Context for Utils, PrefManager and the adapter.
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.WallBackground));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        // 4dp in pixels. At density 2.75 that is 11px, so 3 columns on 1080px give
        // (1080 - 11*4) / 3 = 345px each.
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        // Screen width minus the 4dp gaps around every column, shared by the configured number of columns
        columnWidth = (int) ((utils.getScreenWidth() - spacing * (prefManager.preferences.getInt("no_of_columns_V1", 3) + 1)) / prefManager.preferences.getInt("no_of_columns_V1", 3));
        // The same preference is read three times, each with the default 3, so all uses agree.
        gridView.setNumColumns(prefManager.preferences.getInt("no_of_columns_V1", 3));
        gridView.setColumnWidth(columnWidth);
        // Columns keep the computed width instead of widening.
        gridView.setStretchMode(GridView.NO_STRETCH);
        int spacingPx = (int) spacing;
        // Padding on both sides plus the gap between cells makes the count + 1 gaps subtracted in
        // the width above.
        gridView.setPadding(spacingPx, spacingPx, spacingPx, spacingPx);
        gridView.setHorizontalSpacing(spacingPx);
        gridView.setVerticalSpacing(spacingPx);
        findViewById(R.id.pb_load_images).setVisibility(View.VISIBLE);

        // Mode 0 makes a tap open the full-screen view for the tapped image.
        gridView.setOnItemClickListener(new WallpaperItemClickListener(this, 0));
        // The category's album is a JSON file shipped in the assets, named by the category id.
        setTitle(getIntent().getStringExtra("name"));
        // A missing id extra gives the path wallpapers/null.json. Opening it throws IOException
        // and the grid stays empty.
        try (Reader reader = new InputStreamReader(getAssets().open("wallpapers/" + getIntent().getStringExtra("id") + ".json"))) {
            // Only IOException is caught. A Gson parse error is unchecked and propagates out of
            // onCreate.
            wallpapers.addAll(new Gson().fromJson(reader, Wallpaper.class).album_images);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter gets the same list the click listener reads, so positions match.
        gridView.setAdapter(new GridViewAdapter(activity, wallpapers, columnWidth));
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
