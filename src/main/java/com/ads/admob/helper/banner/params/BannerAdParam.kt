/*
 * Banner parameter variants: Clickable holds a minimum display time, Ready holds an existing
 * ContentAd, and Request is a singleton whose create returns itself.
 */
package com.ads.admob.helper.banner.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam

sealed class BannerAdParam : IAdsParam {
    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : BannerAdParam()

    data class Ready(val bannerAds: ContentAd) : BannerAdParam()

    object Request : BannerAdParam() {

        @JvmStatic
        fun create(): Request = Request
    }
}
