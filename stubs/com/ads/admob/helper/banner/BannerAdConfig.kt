/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.banner

/**
 * collapsibleKey: gravity of a collapsible banner, null for a plain one (collapsibleGravity, when
 * set, takes its place); adMobBanner: AdMob rather than AppLovin MAX.
 */
class BannerAdConfig(
    val adId: String,
    val adIdMax: String = "",
    val collapsibleKey: String? = null,
    val canShowAds: Boolean = true,
    val adaptiveWidth: Boolean = false,
    val adaptiveApiLevel: Int = 0,
    val adMobBanner: Boolean = true,
    val adPlacement: String = ""
) {
    var collapsibleGravity: String? = null
}
