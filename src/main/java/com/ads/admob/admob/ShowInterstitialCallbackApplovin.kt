/*
 * Wraps an InterstitialAdCallback for an AppLovin MAX interstitial. Each event is passed to the
 * wrapped callback, and most also log a fixed Firebase event name with no ad details. onAdLoaded
 * attaches a revenue listener that calls handlePaidEvent in the companion object. onAdClose
 * records the close time on the shared factory.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.InterstitialAdCallback
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class ShowInterstitialCallbackApplovin(
    private val adCallback: InterstitialAdCallback,
    private val factory: AdmobFactoryImpl,
    private val placement: String
) : InterstitialAdCallback {
    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_clicked")
    }

    override fun onAdClose() {
        // The close time is set before forwarding, so the wrapped callback sees the new value.
        // Closing logs no Firebase event.
        factory.previousAdCloseTime = System.currentTimeMillis()
        adCallback.onAdClose()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_load_failed")
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_show_failed")
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_impression")
    }

    override fun onAdLoaded(data: ContentAd) {
        // The revenue listener and the "ad_inter_loaded" log are both set up before the wrapped
        // onAdLoaded runs. Data that is not a MAX interstitial is still passed on, just without a
        // listener.
        if (data is ContentAd.MaxContentAd.ApInterstitialAd) {
            data.interstitialAd.setRevenueListener { handlePaidEvent(placement, factory, it) }
        }
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_loaded")
        adCallback.onAdLoaded(data)
    }

    override fun onInterstitialShow() {
        adCallback.onInterstitialShow()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_open")
    }

    override fun onNextAction() {
        adCallback.onNextAction()
    }

    companion object {
        // Reports the AppLovin ad revenue to Facebook and Adjust
        fun handlePaidEvent(placement: String, factory: AdmobFactoryImpl, ad: MaxAd) {
            FacebookTrackingManager.getInstance().logPurchaseApplovin(ad.revenue)
            AdjustEventTracking.pushTrackEventApplovin(ad, placement)
            AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                ad,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
        }
    }
}
