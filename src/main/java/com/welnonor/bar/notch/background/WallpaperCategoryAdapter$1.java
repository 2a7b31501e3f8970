package com.welnonor.bar.notch.background;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener for category image loads; b takes a load failure, c the loaded drawable and its
 * source.
 */
class WallpaperCategoryAdapter$1 implements RequestListener<Drawable> {

    @Override
    public final boolean b(GlideException e, Target<Drawable> target) {
        throw null;
    }

    @Override
    public final boolean c(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource) {
        throw null;
    }
}
