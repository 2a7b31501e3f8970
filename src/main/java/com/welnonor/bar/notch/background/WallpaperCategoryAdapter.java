package com.welnonor.bar.notch.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class WallpaperCategoryAdapter extends BaseAdapter {

    /**
     * Has no fields; getView reads it back from the row's tag.
     */
    public static class ViewHolder {
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int position) {
        throw null;
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so they change whenever the data shifts.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = (ViewHolder) view.getTag();
        throw null;
    }
}
