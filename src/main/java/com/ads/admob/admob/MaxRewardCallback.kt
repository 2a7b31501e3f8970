/*
 * Wraps a caller's RewardAdCallBack for an AppLovin MAX rewarded ad. It forwards every event first
 * and then logs a fixed Firebase event name that carries no ad unit, network or value. Its error
 * and reward parameters use AdMob types because it implements the same RewardAdCallBack interface
 * as the AdMob wrapper. On load it attaches an AdRevenueListener, and the companion method sends a
 * MaxAd's revenue to Facebook and Adjust.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.RewardAdCallBack
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

internal class MaxRewardCallback(
    private val adCallback: RewardAdCallBack,
    private val placement: String,
    private val factory: AdmobFactoryImpl
) : RewardAdCallBack {

    override fun onAdClicked() {

        // The caller's callback runs before the log, so an exception thrown from it skips the
        // Firebase event.
        adCallback.onAdClicked()

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_clicked")
    }

    override fun onAdClose() {

        adCallback.onAdClose()

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_closed")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        adCallback.onAdFailedToLoad(loadAdError)

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_load_failed")
    }

    override fun onAdFailedToShow(adError: AdError) {

        adCallback.onAdFailedToShow(adError)

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_show_failed")
    }

    override fun onAdImpression() {

        adCallback.onAdImpression()

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_impression")
    }

    override fun onAdLoaded(data: ContentAd) {

        adCallback.onAdLoaded(data)

        // Only MaxContentAd.ApRewardAd data gets a revenue listener. Other types load without
        // revenue tracking, though ad_mrec_load is still logged.
        if (data is ContentAd.MaxContentAd.ApRewardAd)
            data.rewardAd.setRevenueListener(
                AdRevenueListener(
                    placement,
                    factory,
                    4
                )
            )

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_load")
    }

    override fun onRewardShow() {

        adCallback.onRewardShow()

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_show")
    }

    override fun onUserEarnedReward(item: RewardItem?) {

        adCallback.onUserEarnedReward(item)

        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_user_earned")
    }

    companion object {
        // Reports the revenue of an AppLovin rewarded ad to Facebook and Adjust.
        fun onApplovinPaidEvent(
            placement: String,
            mFactoryAdmod: AdmobFactoryImpl,
            ad: MaxAd
        ) {
            // ad.revenue is passed unconverted, unlike the AdMob path, which divides micros by
            // 1000000 first.
            FacebookTrackingManager.getInstance().logPurchaseApplovin(ad.revenue)

            AdjustEventTracking.pushTrackEventApplovin(ad, placement)

            // The revenue key is read from the factory's Adjust config on each call.
            AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                ad,
                mFactoryAdmod.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
        }
    }
}
