/*
 * Wraps a NativeAdCallback for an AppLovin MAX native ad, forwarding each event and logging a
 * fixed Firebase event name after it. Revenue is reported to Facebook and Adjust directly at load
 * time from the loaded MaxAd's revenue, not through a listener.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class MaxNativeCallback(
    private val adCallback: NativeAdCallback,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl
): NativeAdCallback {
    override fun populateNativeAd() {
        adCallback.populateNativeAd()
        FirebaseTrackingManager.getInstance().logEvent("ad_native_open")
    }

    override fun onAdLoaded(data: ContentAd) {
        // Revenue is read once when the ad loads, so it is reported even if the ad is never shown.
        // Other variants skip reporting but are still forwarded and logged.
        when(data) {
            is ContentAd.MaxContentAd.ApNativeAd -> {
                FacebookTrackingManager.getInstance().logPurchaseApplovin(data.nativeAd.revenue)
                AdjustEventTracking.pushTrackEventApplovin(data.nativeAd, adPlacement)
                AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                    data.nativeAd,
                    factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
                )
            }

        }
        // The Firebase event is logged after forwarding here, whereas MaxInterstitialCallback logs
        // its loaded event before forwarding.
        adCallback.onAdLoaded(data)
        FirebaseTrackingManager.getInstance().logEvent("ad_native_loaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        FirebaseTrackingManager.getInstance().logEvent("ad_native_load_failed")
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEvent("ad_native_show_fail")
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        FirebaseTrackingManager.getInstance().logEvent("ad_native_impression")
    }

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEvent("ad_native_clicked")
    }
}
