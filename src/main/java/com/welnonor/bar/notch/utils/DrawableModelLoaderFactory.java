/*
 * A Glide factory that creates a new DrawableModelLoader on every build call and ignores the
 * multi-loader factory. teardown has nothing to release.
 */
package com.welnonor.bar.notch.utils;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class DrawableModelLoaderFactory implements ModelLoaderFactory<ApplicationInfo, Drawable> {
    @Override
    public final ModelLoader<ApplicationInfo, Drawable> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return new DrawableModelLoader();
    }

    @Override
    public void teardown() {
    }
}
