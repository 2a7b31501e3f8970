/*
 * Follows the same rule for the intro-two slot: a load stores the ad in
 * AdsConfig.nativeIntroTwoAd, and an impression clears it to null. Load and show failures are
 * ignored without logging.
 */
package com.welnonor.bar.notch.utils

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class NativeIntroTwoCallback : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeIntroTwoAd = data
    }


    override fun onAdImpression() {
        if (!AdsConfig.adsActive) {
        }
        AdsConfig.nativeIntroTwoAd = null
    }

    override fun onAdClicked() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdFailedToShow(adError: AdError) {
    }

    override fun populateNativeAd() {
    }
}
