/*
 * Wraps an InterstitialAdCallback for an AppLovin MAX interstitial, forwarding each event and
 * logging a fixed Firebase event name for it. On load it attaches a revenue listener that reports
 * each MAX revenue callback to Facebook and Adjust. Unlike the AdMob wrappers, it keeps no shared
 * value or network holders and measures no load timing.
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

class MaxInterstitialCallback(
    private val adCallback: InterstitialAdCallback,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl
): InterstitialAdCallback {
    override fun onAdLoaded(data: ContentAd) {
        // The revenue listener is attached before adCallback sees the ad, so it is in place before
        // the caller can show it. Other variants get no listener but are still logged and
        // forwarded.
        when(data) {
            is ContentAd.MaxContentAd.ApInterstitialAd -> {
                data.interstitialAd.setRevenueListener { ad ->
                    handleInterstitialRevenue(adPlacement, factory, ad)
                }
            }
        }
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_loaded")
        adCallback.onAdLoaded(data)
    }

    companion object{
        // Reports AppLovin revenue to Facebook and Adjust.
        fun handleInterstitialRevenue(
            adPlacement: String,
            factory: AdmobFactoryImpl,
            ad: MaxAd
        ){
            // Revenue goes to Facebook as ad.revenue, unconverted. It goes to Adjust twice: once
            // with the placement and once under the configured adRevenueKey.
            FacebookTrackingManager.getInstance().logPurchaseApplovin(ad.revenue)
            AdjustEventTracking.pushTrackEventApplovin(ad, adPlacement)
            AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                ad,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
        }
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_show_failed")
    }

    override fun onInterstitialShow() {
        adCallback.onInterstitialShow()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_open")
    }

    override fun onNextAction() {
        adCallback.onNextAction()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_load_failed")
    }

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_clicked")
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_impression")
    }

    override fun onAdClose() {
        adCallback.onAdClose()
        FirebaseTrackingManager.getInstance().logEvent("ad_inter_closed")
    }
}
