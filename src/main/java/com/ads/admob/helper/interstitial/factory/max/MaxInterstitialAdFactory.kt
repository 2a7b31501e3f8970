/*
 * Declares the AppLovin MAX counterpart of the interstitial factory, where loading and showing
 * also take a placement string and results go through the same InterstitialAdCallback.
 */
package com.ads.admob.helper.interstitial.factory.max

import android.content.Context
import com.ads.admob.listener.InterstitialAdCallback
import com.applovin.mediation.ads.MaxInterstitialAd

interface MaxInterstitialAdFactory {
    fun requestInterstitialAd(
        context: Context,
        adId: String,
        placement: String,
        adCallback: InterstitialAdCallback
    )

    fun showInterstitial(
        context: Context,
        placement: String,
        ad: MaxInterstitialAd?,
        adCallback: InterstitialAdCallback
    )

    companion object {
        @JvmStatic
        fun getInstance(): MaxInterstitialAdFactory {
            // Returns a new implementation on every call.
            return MaxInterstitialAdFactoryImpl()
        }
    }
}
