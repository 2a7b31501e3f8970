/*
 * Receives native ad events for the language-select slot and keeps only a successful load, storing
 * the ad in AdsConfig.nativeLanguageSelectAd. Every other event, including failures, does nothing.
 */
package com.welnonor.bar.notch.ui.question_old

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.utils.AdsConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class NativeLanguageSelectAdCallback : NativeAdCallback {
    override fun populateNativeAd() {
    }

    override fun onAdLoaded(data: ContentAd) {

        // A successful load also sets up a helper for the native_language_1_2 unit, passing null
        // activity and container and turning preload display on.
        AdsConfig.createNativeAdHelper(
            activity = null,
            frameLayout = null,
            adUnitId = "YOUR_NATIVE_LANGUAGE_1_2_AD_UNIT_ID",
            nativeAdIdName = "native_language_1_2",
            layoutId = R.layout.native_button_bottom_ads,
            isShowPreload = true
        )
        AdsConfig.nativeLanguageSelectAd = data
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdFailedToShow(adError: AdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdClicked() {
    }
}
