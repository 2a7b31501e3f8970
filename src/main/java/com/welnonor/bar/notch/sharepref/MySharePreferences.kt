/*
 * Reads and writes strings in the private preferences file named after the app package, the same
 * file DataLocalManager uses for booleans.
 */
package com.welnonor.bar.notch.sharepref

import android.content.Context

class MySharePreferences(val context: Context) {
    fun getString(key: String): String? {
        // A missing key returns "" rather than null.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString(key, "")
    }

    fun putString(key: String, value: String?) {
        val editor = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        ).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putStringValue(key: String, value: String?) {
        putString(key, value)
    }
}
