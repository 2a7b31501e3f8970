/*
 * Wraps a RewardAdCallBack for an AdMob rewarded ad. Each callback is first passed to the wrapped
 * callback and then logged to Firebase with the ad id, the "ADMOD" tag, the "reward" format and
 * the placement. The network name and the revenue are held in shared Ref boxes. The paid-event
 * listener set in onAdLoaded fills those boxes, and later show events report the updated values.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.RewardAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

class RequestRewardAdCallbackAdmob(
    private val adCallback: RewardAdCallBack,
    private val adId: String,
    private val adsNet: Ref.ObjectRef<String>,
    private val adPlacement: String,
    private val valueAds: Ref.DoubleRef,
    private val timeStartLoad: Long,
    private val factory: AdmobFactoryImpl
) : RewardAdCallBack {
    override fun onAdClicked() {
        adCallback.onAdClicked()
        FirebaseTrackingManager.getInstance().logEventAdsClick(
            adId,
            "ADMOD",
            adsNet.element,
            "reward",
            adPlacement
        )
    }

    override fun onAdClose() {
        adCallback.onAdClose()
        FirebaseTrackingManager.getInstance().logEventAdsClose(
            adId,
            "ADMOD",
            adsNet.element,
            "reward",
            adPlacement
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adCallback.onAdFailedToLoad(loadAdError)
        // A failed load has no revenue, so it sends 0.0 and the flag pair 0, 0. The duration is
        // the number of milliseconds since timeStartLoad.
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "reward",
            adPlacement,
            0.0,
            0,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdFailedToShow(adError: AdError) {
        adCallback.onAdFailedToShow(adError)
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "reward",
            adPlacement,
            valueAds.element,
            1,
            0,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onAdImpression() {
        adCallback.onAdImpression()
    }

    override fun onAdLoaded(data: ContentAd) {
        adCallback.onAdLoaded(data)
        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_load")
        // Only AdMob rewarded ads get the paid-event listener. Any other ContentAd type is still
        // passed on and logged, but reports no revenue.
        if (data is ContentAd.AdmobAd.ApRewardAd) {
            // Reports the paid event revenue to Adjust, Facebook and Firebase
            data.rewardAd.onPaidEventListener = OnPaidEventListener { adValue ->
                val info = data.rewardAd.responseInfo.loadedAdapterResponseInfo
                AdjustEventTracking.pushTrackEventAdmob(adValue, info, adPlacement)
                AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                    adValue,
                    factory.mexaAdConfig.mexaAdjustConfig.adRevenueKey
                )
                // Converts micros to currency units, so 2,500 micros gives 0.0025.
                valueAds.element = adValue.valueMicros / 1000000.0
                FacebookTrackingManager.getInstance().logPurchase(
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode
                )
                adsNet.element = data.rewardAd.responseInfo?.mediationAdapterClassName ?: ""
                // The load event is logged inside the paid-event listener. It is sent only when a
                // paid event arrives, and its duration runs up to that moment.
                FirebaseTrackingManager.getInstance().logEvenLoadAds(
                    adId,
                    "ADMOD",
                    adsNet.element,
                    "reward",
                    adPlacement,
                    System.currentTimeMillis() - timeStartLoad,
                    1,
                    1
                )
            }
        }
    }

    override fun onRewardShow() {
        adCallback.onRewardShow()
        // A shown reward sends the flag pair 1, 1, while a failed show sends 1, 0. Before any paid
        // event, valueAds still holds the value the caller put in it.
        FirebaseTrackingManager.getInstance().logEventShowAds(
            adId,
            "ADMOD",
            adsNet.element,
            "reward",
            adPlacement,
            valueAds.element,
            1,
            1,
            System.currentTimeMillis() - timeStartLoad
        )
    }

    override fun onUserEarnedReward(rewardItem: RewardItem?) {
        adCallback.onUserEarnedReward(rewardItem)
        FirebaseTrackingManager.getInstance().logEvent("ad_mrec_user_earned")
    }
}
