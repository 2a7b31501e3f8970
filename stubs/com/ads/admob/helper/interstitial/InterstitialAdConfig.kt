/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial

/** isReload: request again after a show; enabled: the slot may show at all. */
class InterstitialAdConfig(
    val adId: String,
    val isReload: Boolean = true,
    val enabled: Boolean = true,
    val tag: String = ""
)
