/*
 * Gson-mapped record of another app, holding its name, package, URL and icon. A companion helper
 * reads the raw JSON text from the my_json.json asset.
 */
package com.welnonor.bar.notch.model

import android.util.Log

import com.welnonor.bar.notch.ui.SplashActivity
import com.google.gson.annotations.SerializedName

import java.io.IOException
import java.io.InputStream

data class CrossModel(
    @SerializedName("app_name") val appName: String,

    @SerializedName("package_name")  val packageName: String,

    @SerializedName("app_url") val appUrl: String,

    @SerializedName("app_icon")  val appIcon: String
) {
    companion object {
        fun readJsonFromAssets(context: SplashActivity): String? {
            var json: String? = null
            try {
                val inputStream: InputStream = context.assets.open("my_json.json")
                // available() is taken as the full file size, and a single read fills the buffer.
                val size = inputStream.available()

                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()

                json = String(buffer, Charsets.UTF_8)
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                // On an IO failure the helper returns null, so callers must handle the
                // missing-text case.
                return null
            }
            Log.e("data", json)
            return json
        }
    }
}
