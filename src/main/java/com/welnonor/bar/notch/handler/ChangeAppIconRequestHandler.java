/*
 * Lets Picasso load app icons from app-icon URIs. load matches the URI body against each app's
 * label, package and activity name joined together, renders the found icon into a bitmap, and
 * otherwise throws IOException. The map is read on every load, so apps added to it later are found
 * too.
 */
package com.welnonor.bar.notch.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.welnonor.bar.notch.model.AppDetail;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serves Picasso the icon of an app for an "app-icon:<label><packageName><activityName>" URI, the
 * app being one of the map's.
 */
public class ChangeAppIconRequestHandler extends RequestHandler {
    public final Context context;
    /**
     * Raw map of which only the values are read; a value that is not an AppDetail throws
     * ClassCastException when the loop reaches it.
     */
    public final HashMap appMap;

    public ChangeAppIconRequestHandler(Context context, HashMap appMap) {
        this.context = context;
        this.appMap = appMap;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && "app-icon".equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        String key = request.uri.getSchemeSpecificPart();
        PackageManager packageManager = context.getPackageManager();
        for (Object value : appMap.values()) {
            AppDetail app = (AppDetail) value;
            // Example: label "Mail", package "a.b", activity "a.b.Main" give the key
            // "Maila.ba.b.Main", matched by app-icon:Maila.ba.b.Main. The first match in iteration
            // order wins.
            if (key.equals(app.label + app.packageName + app.activityName)) {
                Drawable icon;
                try {
                    icon = packageManager.getActivityIcon(new ComponentName(app.packageName, app.activityName));
                } catch (PackageManager.NameNotFoundException e) {
                    // Falls back to the app's icon when the activity is not found. Only if the
                    // package is missing as well does load fail with IOException.
                    try {
                        icon = packageManager.getApplicationIcon(app.packageName);
                    } catch (PackageManager.NameNotFoundException e2) {
                        throw new IOException(e2);
                    }
                }
                // Drawables with no intrinsic size report -1 and createBitmap rejects sizes below
                // 1, so such icons become a 1x1 bitmap.
                int width = Math.max(icon.getIntrinsicWidth(), 1);
                int height = Math.max(icon.getIntrinsicHeight(), 1);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                icon.setBounds(0, 0, width, height);
                icon.draw(new Canvas(bitmap));
                return new Result(bitmap, Picasso.LoadedFrom.DISK);
            }
        }
        throw new IOException("No app for " + key);
    }
}
