package com.welnonor.bar.notch

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * Wi-Fi and mobile networks as a phone reports them (with the type names "WIFI" and "MOBILE",
 * which the app's connectivity checks read; Robolectric's default networks carry none).
 */
fun setNetworks(context: Context, wifiConnected: Boolean) {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    val wifi = networkInfo(ConnectivityManager.TYPE_WIFI, "WIFI", wifiConnected)
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, networkInfo(ConnectivityManager.TYPE_MOBILE, "MOBILE", false))
    shadowOf(cm).setActiveNetworkInfo(if (wifiConnected) wifi else null)
}

fun wifiOnline(context: Context) = setNetworks(context, true)

private fun networkInfo(type: Int, name: String, connected: Boolean): NetworkInfo {
    val info = ShadowNetworkInfo.newInstance(
        if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
        type, 0, connected,
        if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
    )
    ReflectionHelpers.setField(info, "mTypeName", name)
    return info
}
