/*
 * A Glide ModelLoader that accepts every ApplicationInfo and turns it into a DrawableDataFetcher.
 * Results are cached under an ObjectKey of the ApplicationInfo, so cache hits follow that object's
 * equals and hashCode.
 */
package com.welnonor.bar.notch.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

class DrawableModelLoader implements ModelLoader<ApplicationInfo, Drawable> {
    public final Context context = null;

    public DrawableModelLoader() {
    }

    @Override
    public final boolean handles(ApplicationInfo applicationInfo) {
        return true;
    }

    @Override
    public final LoadData<Drawable> buildLoadData(ApplicationInfo applicationInfo, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(applicationInfo), new DrawableDataFetcher(context, applicationInfo));
    }
}
