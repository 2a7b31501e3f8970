/*
 * Feeds a grid of wallpaper thumbnails from a list of ImageList entries. Each cell is a square of
 * imageWidth pixels whose picture Glide loads from the app's assets. Cells are inflated once and
 * then recycled, with a tagged ViewHolder holding the image view, so findViewById runs only for
 * new cells. Positions double as item ids.
 */
package com.welnonor.bar.notch.background;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnonor.bar.notch.R;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<ImageList> wallpapers;
    /**
     * Side length in pixels of each square cell, used for both its width and its height.
     */
    public final int imageWidth;

    public GridViewAdapter(Activity activity, ArrayList<ImageList> wallpapers, int imageWidth) {
        this.activity = activity;
        this.wallpapers = wallpapers;
        this.imageWidth = imageWidth;
    }

    /**
     * Holds the cell's image; getView reads it back from the row's tag.
     */
    public static class ViewHolder {
        public ImageView imageView;
    }

    @Override
    public final int getCount() {
        return this.wallpapers.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.wallpapers.get(position);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.grid_item_wallpaper, viewGroup, false);
            // Grid children need AbsListView.LayoutParams; setting them here makes every new cell
            // imageWidth by imageWidth.
            view.setLayoutParams(new AbsListView.LayoutParams(this.imageWidth, this.imageWidth));
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.image);
            view.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The asset path gets the android_asset file URI prefix so Glide reads the picture from
        // the packaged assets. Glide clears any earlier request on the same target, so a recycled
        // cell ends up showing this position's image.
        Glide.with(this.activity).load(Uri.parse("file:///android_asset/" + this.wallpapers.get(position).image)).listener(new PassThroughLoadListener()).into(holder.imageView);
        return view;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so an item's id changes if the list is reordered.
        return position;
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
