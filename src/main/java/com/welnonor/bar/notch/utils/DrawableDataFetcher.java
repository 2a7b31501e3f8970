/*
 * A Glide DataFetcher that supplies an installed app's icon for one ApplicationInfo by asking the
 * PackageManager. The fetch is synchronous and reports a LOCAL source. cleanup and cancel do
 * nothing, since no stream or request stays open between calls.
 */
package com.welnonor.bar.notch.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public class DrawableDataFetcher implements DataFetcher<Drawable> {
    public final Context context;
    public final ApplicationInfo applicationInfo;

    public DrawableDataFetcher(Context context, ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
        this.context = context;
    }

    @Override
    public final Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super Drawable> dataCallback) {
        // Runs on the thread Glide calls it on. onDataReady is invoked directly with the icon, and
        // this method itself has no onLoadFailed path.
        dataCallback.onDataReady(context.getPackageManager().getApplicationIcon(applicationInfo));
    }
}
