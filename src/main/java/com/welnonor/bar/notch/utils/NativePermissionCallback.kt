/*
 * Native-ad callback for the permission placement whose methods all do nothing. The loaded ad is
 * not kept in AdsConfig, and nativePermissionEnabled is not read here.
 */
package com.welnonor.bar.notch.utils

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class NativePermissionCallback : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        if (!AdsConfig.adsActive) {
        }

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
