/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial

/**
 * maxTimeRequestInterAdsSplash: millis after which a request still unanswered counts as failed;
 * delayTimeOut: millis the splash keeps before showing a loaded ad.
 */
class InterstitialAdSplashConfig(
    val adId: String,
    val interAdSplash: Boolean = true,
    val maxTimeRequestInterAdsSplash: Long = 25000L,
    val delayTimeOut: Long = 5000L,
    val adPlacement: String = ""
)
