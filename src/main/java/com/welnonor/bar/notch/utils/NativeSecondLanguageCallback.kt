/*
 * Caches a loaded language-screen native ad in AdsConfig.nativeLanguageAd. Every other callback is
 * empty, so a failed load leaves the slot as it was, which is null if nothing has loaded yet, and
 * an impression does not clear it.
 */
package com.welnonor.bar.notch.utils

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Writes the same nativeLanguageAd slot as RequestAdsNativeLanguageListener, and the load that finishes last
 * wins.
 */
class RequestAdsNativeLanguage2Listener : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeLanguageAd = data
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
