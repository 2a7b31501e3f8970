/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.adnative.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam

sealed class NativeAdParam : IAdsParam {
    data class Ready(val nativeAd: ContentAd) : NativeAdParam()

    object Request : NativeAdParam() {
        @JvmStatic
        fun create(): Request = Request
    }
}
