/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.adnative

import androidx.annotation.LayoutRes

/** enableLoadAdOnResume: request again on each resume; layoutId: the layout the ad is drawn in. */
class NativeAdConfig(
    val nativeAdId: String,
    val nativeAdIdMax: String? = null,
    val listAdId: List<String>? = null,
    val enableLoadAdOnResume: Boolean = true,
    val canReloadAds: Boolean = false,
    @LayoutRes val layoutId: Int,
    val adPlacement: String
)
