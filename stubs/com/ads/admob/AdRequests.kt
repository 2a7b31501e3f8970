/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

fun getAdRequest(): AdRequest = AdRequest.Builder().build()

/** collapsibleKey is the gravity of the collapsible banner: "top" or "bottom". */
fun getCollapsibleAdRequest(collapsibleKey: String): AdRequest {
    val extras = Bundle()
    extras.putString("collapsible", collapsibleKey)
    return AdRequest.Builder().addNetworkExtras(extras).build()
}

@JvmField
val adRequest: AdRequest = getAdRequest()

/** An anchored adaptive banner as wide as the screen; the fixed banner size when not adaptive. */
fun Activity.getAdSize(adaptiveWidth: Boolean, adaptiveApiLevel: Int): AdSize {
    if (!adaptiveWidth && adaptiveApiLevel <= 0) return AdSize.BANNER
    val metrics = resources.displayMetrics
    val widthDp = (metrics.widthPixels / metrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp)
}
