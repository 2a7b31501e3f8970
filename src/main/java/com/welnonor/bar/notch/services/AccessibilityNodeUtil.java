/*
 * Holds an application context and, when constructed, rewrites every integer value in the
 * "QS_TILES" shared preferences as a string value. The edit is applied only if at least one entry
 * changed. The class also declares an empty listener interface and a reflection check for a vendor
 * platform field.
 */
package com.welnonor.bar.notch.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class AccessibilityNodeUtil {
    public final ArrayList nodeList = new ArrayList<>();
    public final Context context;

    /**
     * Declares no methods, so implementers such as NodeCheckerForSwitch carry their own entry
     * points.
     */
    public interface performActionListener<T> {

    }

    // Reads Samsung's SEM_PLATFORM_INT; other devices have no such field
    private static boolean isSemPlatform() {
        try {
            Field field = Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
            // A field value of 90000 or more gives true. Because any Throwable is caught, a
            // missing or inaccessible field gives false.
            int semVersion = field.getInt(null) - 90000;
            return semVersion >= 0;
        } catch (Throwable e) {
            return false;
        }
    }

    static {
        if (!isSemPlatform() && Build.VERSION.SDK_INT < 28) {
            Build.MANUFACTURER.equalsIgnoreCase("samsung");
        }
    }

    public AccessibilityNodeUtil(Context context) {
        new Rect();
        this.context = context;
        SharedPreferences preferences = this.context.getSharedPreferences("QS_TILES", 0);
        SharedPreferences.Editor editor = null;

        Iterator entries = preferences.getAll().entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry item = (Map.Entry) entries.next();
            // Converts legacy integer tile entries to the "/<index>" string form
            if (item.getValue() instanceof Integer) {
                // The editor is created only for the first integer entry found, so preferences
                // with no integer values are never rewritten.
                if (editor == null) {
                    editor = preferences.edit();
                }

                editor.remove((String) item.getKey());
                // For example, a stored Integer 3 becomes the string "/2".
                editor.putString((String) item.getKey(), "/" + ((Integer) item.getValue() - 1));
            }
        }

        if (editor != null) {
            editor.apply();
        }
    }
}
