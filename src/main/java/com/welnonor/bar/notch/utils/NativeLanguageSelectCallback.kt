/*
 * Stores each loaded ad in AdsConfig.nativeLanguageSelectAd and overwrites the previous one. The
 * slot is not cleared on impression, so the same ad stays available after it is shown.
 */
package com.welnonor.bar.notch.utils

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class RequestAdsNativeLanguageSelectListener : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeLanguageSelectAd = data
    }

    override fun onAdClicked() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdFailedToShow(adError: AdError) {
    }

    override fun onAdImpression() {
    }

    override fun populateNativeAd() {
    }

}
