/*
 * Implements NativeAdCallback with six handlers that take no action, so a native ad helper given
 * this listener loads and shows ads without any other reaction.
 */
package com.welnonor.bar.notch.ui.intro

import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class IntroNativeAdCallback : NativeAdCallback {
    override fun onAdLoaded(data: ContentAd) {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdFailedToShow(adError: AdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdClicked() {
    }

    override fun populateNativeAd() {
    }


}
