/*
 * Wraps a RewardAdCallBack for an AppLovin MAX rewarded ad. Each callback is passed to the wrapped
 * callback, and then a fixed Firebase event name is logged with no ad id or placement. Revenue is
 * reported through a separate path: the revenue listener set in onAdLoaded calls handlePaidEvent
 * in the companion object.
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

class RequestRewardAdCallbackApplovin(
    private val adCallback: RewardAdCallBack,
    private val adPlacement: String,
    private val factory: AdmobFactoryImpl
) : RewardAdCallBack {
    override fun onAdClicked() {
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
        // Only MAX rewarded ads get a revenue listener. Any other ContentAd type is passed on and
        // logged without revenue reporting.
        if (data is ContentAd.MaxContentAd.ApRewardAd) {
            data.rewardAd.setRevenueListener { handlePaidEvent(adPlacement, factory, it) }
        }
        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_load")
    }

    override fun onRewardShow() {
        adCallback.onRewardShow()
        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_show")
    }

    override fun onUserEarnedReward(rewardItem: RewardItem?) {
        adCallback.onUserEarnedReward(rewardItem)
        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_user_earned")
    }

    companion object {
        // Reports the AppLovin ad revenue to Facebook and Adjust
        fun handlePaidEvent(adPlacement: String, factory: AdmobFactoryImpl, ad: MaxAd) {
            FacebookTrackingManager.getInstance().logPurchaseApplovin(ad.revenue)
            AdjustEventTracking.pushTrackEventApplovin(ad, adPlacement)
            AdjustEventTracking.pushTrackEventAdjustRevenueApplovin(
                ad,
                factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
        }
    }
}
