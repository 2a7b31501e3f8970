/*
 * Declares how AdMob interstitials are loaded and shown, with results delivered through an
 * InterstitialAdCallback, and getInstance supplies the implementation.
 */
package com.ads.admob.helper.interstitial.factory.admob

import android.content.Context
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdmobInterstitialAdFactory {
    fun requestInterstitialAd(
        context: Context,
        adId: String,
        adCallback: InterstitialAdCallback
    )

    fun showInterstitial(
        context: Context,
        ad: InterstitialAd?,
        adCallback: InterstitialAdCallback
    )

    companion object {
        @JvmStatic
        fun getInstance(): AdmobInterstitialAdFactory {
            // Each call builds a new implementation object; it holds no fields, so instances need
            // not be shared.
            return AdmobInterstitialAdFactoryImpl()
        }
    }
}
