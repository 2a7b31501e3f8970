/*
 * States a banner can be in. Only Loaded carries a ContentAd, and every other state is a singleton
 * object.
 */
package com.ads.admob.helper.banner.params

import com.ads.admob.data.ContentAd

sealed class AdBannerState {
    object None : AdBannerState()
    object Fail : AdBannerState()
    object Loading : AdBannerState()
    data class Loaded(val adBanner: ContentAd) : AdBannerState()
    object Cancel : AdBannerState()
}
