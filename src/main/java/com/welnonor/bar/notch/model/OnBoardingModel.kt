/*
 * One onboarding page: a title, private text, an image id (-1 when unset) and a settable native
 * ad.
 */
package com.welnonor.bar.notch.model

import com.ads.admob.data.ContentAd
import com.google.gson.annotations.SerializedName

data class OnBoardingModel(
    @SerializedName("strTitle")
    val strTitle: String = "",

    @SerializedName("str")
    private val str: String = "",

    @SerializedName("imgPage")
    val imgPage: Int = -1,

    @SerializedName("nativeAds")
    var nativeAds: ContentAd? = null
)
