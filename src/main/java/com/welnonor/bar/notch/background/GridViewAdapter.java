package com.welnonor.bar.notch.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapter extends BaseAdapter {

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
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = (ViewHolder) view.getTag();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        throw null;
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so they are not stable across data changes.
        return (long) i;
    }
}
