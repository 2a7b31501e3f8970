package com.welnonor.bar.notch.utils

import android.util.Log
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Keeps the loaded ad in nativeIntroOneAd for later display. It shares that slot with
 * RequestAdsNativeIntroOneCallback, and whichever writes last wins.
 */
class RequestAdsNative2IntroOneCallback : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeIntroOneAd = data
    }


    override fun onAdImpression() {
        if (!AdsConfig.adsActive) {
        }
        // Cleared once shown, so the same ad is not displayed twice.
        AdsConfig.nativeIntroOneAd = null
    }


    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("2tdp", "onAdFailedToLoad: ehe")
    }

    override fun onAdFailedToShow(adError: AdError) {
        Log.d("2tdp", "onAdFailedToShow: huhu")
    }

    override fun onAdClicked() {
    }

    override fun populateNativeAd() {
    }
}
