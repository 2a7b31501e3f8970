/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here. */
package com.google.firebase.remoteconfig

import android.content.Context
import org.xmlpull.v1.XmlPullParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException

/**
 * Keeps the defaults given by setDefaultsAsync and serves them. No server is reachable here, so a
 * fetch completes unsuccessfully and the defaults stay the active values.
 */
class FirebaseRemoteConfig private constructor(private val context: Context) {
    /**
     * The stub keeps defaults only; there is no separate store of fetched or activated values.
     */
    private val defaults = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * The settings are only stored and nothing here reads them, whereas Firebase uses the minimum
     * fetch interval to throttle fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults xml: <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = HashMap<String, String>()
        val parser = context.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            parsed[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        defaults.putAll(parsed)
        return Tasks.forResult(null)
    }

    /**
     * Always fails here without any network request, unlike Firebase, which fetches from its
     * server and activates the fetched values.
     */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IOException("Remote Config fetch failed: no server is reachable"))

    fun getBoolean(key: String): Boolean =
        defaults[key]?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = defaults[key] ?: ""

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val context = FirebaseApp.getInstance().applicationContext
            return instance?.takeIf { it.context === context }
                ?: FirebaseRemoteConfig(context).also { instance = it }
        }
    }
}
