/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam

sealed class InterstitialAdParam : IAdsParam {
    object Request : InterstitialAdParam() {
        @JvmStatic
        fun create(): Request = Request
    }

    data class Show(val interstitialAds: ContentAd) : InterstitialAdParam()
}
