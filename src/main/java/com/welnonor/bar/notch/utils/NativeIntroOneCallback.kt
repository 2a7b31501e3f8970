/*
 * Caches the intro-one native ad. onAdLoaded stores it in AdsConfig.nativeIntroOneAd, and
 * onAdImpression sets that slot back to null, so it holds an ad only between load and first
 * display. Load and show failures are only logged.
 */
package com.welnonor.bar.notch.utils

import android.util.Log
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class RequestAdsNativeIntroOneCallback : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeIntroOneAd = data
    }

    override fun onAdImpression() {
        if (!AdsConfig.adsActive) {
        }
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
