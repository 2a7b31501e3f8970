/*
 * Feeds a grid of wallpaper categories, with each cell showing the category's name and a cover
 * picture that Glide loads from the app's assets. Cells are inflated once and recycled through a
 * tagged ViewHolder. Only the image view's height is set, to imageWidth, so the cell's width comes
 * from the layout and the grid. Positions double as item ids.
 */
package com.welnonor.bar.notch.background;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnonor.bar.notch.R;

import java.util.ArrayList;

public class WallpaperCategoryAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<WallpaperCategoryList> categories;
    /**
     * Pixel height given to each cover image when its cell is first inflated.
     */
    public final int imageWidth;

    public WallpaperCategoryAdapter(Activity activity, ArrayList<WallpaperCategoryList> categories, int imageWidth) {
        this.activity = activity;
        this.categories = categories;
        this.imageWidth = imageWidth;
    }

    /**
     * Holds the cell's cover and name; getView reads it back from the row's tag.
     */
    public static class ViewHolder {
        public ImageView imageView;
        public TextView nameView;
    }

    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.categories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.grid_item_category, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image);
            // The height is set once per newly inflated cell, and recycled cells keep it.
            viewHolder.imageView.getLayoutParams().height = this.imageWidth;
            viewHolder.nameView = view.findViewById(R.id.name);
            view.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // Only the category's name and image are shown here; its id is not read.
        WallpaperCategoryList category = this.categories.get(position);
        holder.nameView.setText(category.name);
        // centerCrop in the request scales the cover to fill the view and crops the excess, and
        // the asset path gets the same file URI prefix as in the wallpaper grid.
        Glide.with(this.activity).load(Uri.parse("file:///android_asset/" + category.image)).centerCrop().listener(new PassThroughLoadListener()).into(holder.imageView);
        return view;
    }

    /**
     * Glide listener for grid image loads. Both answer false, so Glide itself shows the loaded picture
     * or the failure.
     */
    static class PassThroughLoadListener implements RequestListener<Drawable> {

        @Override
        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
