/*
 * Wraps a caller's BannerAdCallBack for AppLovin MAX banners, forwarding each event and logging a
 * fixed-name Firebase event for it. Loaded MAX banner views get a revenue listener that reports
 * each paid impression to Facebook and Adjust.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.BannerAdCallBack
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class MaxBannerCallback(
    private val adCallback: BannerAdCallBack,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl,
) : BannerAdCallBack {

    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEvent("ad_banner_clicked")
    }


    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        FirebaseTrackingManager.getInstance().logEvent("ad_banner_load_failed")
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEvent("ad_banner_show_failed")
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
        FirebaseTrackingManager.getInstance().logEvent("ad_banner_impression")
    }

    /**
     * The Firebase event and the revenue listener are set up before the caller is told, so the
     * listener is already attached when the caller receives the ad. Other ContentAd types get no
     * listener.
     */
    override fun onAdLoaded(data: ContentAd) {
        FirebaseTrackingManager.getInstance().logEvent("ad_banner_loaded")

        if (data is ContentAd.MaxContentAd.ApBannerAd) {
            data.adView.setRevenueListener { ad: MaxAd ->
                onAdRevenuePaid(
                    adPlacement,
                    factory,
                    ad
                )
            }
        }
        adCallback.onAdLoaded(data)
    }

    companion object {
        /**
         * ad.revenue goes to Facebook unchanged, with no micros conversion as in the AdMob path.
         * Adjust receives the whole MaxAd, along with the placement and the configured revenue
         * key.
         */
        fun onAdRevenuePaid(adPlacement: String, factory: AdmobFactoryImpl, ad: MaxAd) {

            FacebookTrackingManager.getInstance().logPurchaseApplovin(ad.revenue)
            AdjustEventTracking.pushTrackEventApplovin(ad, adPlacement)
            AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                ad,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
        }
    }

}
