/*
 * Wraps a caller's RewardAdCallBack for an AdMob rewarded ad, forwarding each event and logging a
 * matching Firebase event. On load it attaches a ShowAdPaidEventListener whose paid event ends in
 * onAdPaidEvent. That method reports revenue to Adjust and Facebook, then writes the value and
 * mediation network into the shared valueAds and adsNet refs. Later click, close, show and
 * show-failure logs read those refs, so they carry real figures only after a paid event has
 * arrived. Each logged duration is the gap between now and timeStartLoad.
 */
package com.ads.admob.admob

import com.ads.admob.data.ContentAd
import com.ads.admob.event.AdjustEventTracking
import com.ads.admob.event.FacebookTrackingManager
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.listener.RewardAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

/**
 * rewardedAd must be a ContentAd.AdmobAd.ApRewardAd, because every logging path casts it and the
 * cast throws ClassCastException for any other type.
 */
internal class AdmobRewardCallback(
    private val adCallback: RewardAdCallBack,
    private val rewardedAd: ContentAd,
    private val adsNet: Ref.ObjectRef<String>,
    private val valueAds: Ref.DoubleRef,
    private val timeStartLoad: Long,
    private val placement: String,
    private val factory: AdmobFactoryImpl,
) : RewardAdCallBack {

    override fun onAdClicked() {

        // Each handler calls the caller's callback before logging, so an exception thrown from it
        // skips the Firebase event.
        adCallback.onAdClicked()

        FirebaseTrackingManager.getInstance().logEventAdsClick(
            (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "reward",
            "reward"
        )
    }

    override fun onAdClose() {

        adCallback.onAdClose()

        FirebaseTrackingManager.getInstance().logEventAdsClose(
            (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "reward",
            "reward"
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        // A failed load logs a fixed 0.0 value rather than reading valueAds.
        adCallback.onAdFailedToLoad(loadAdError)

        val time = System.currentTimeMillis()

        FirebaseTrackingManager.getInstance().logEventShowAds(
            (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "reward",
            "reward",
            0.0,
            0, 0,
            time - timeStartLoad
        )
    }

    override fun onAdFailedToShow(adError: AdError) {

        adCallback.onAdFailedToShow(adError)

        val time = System.currentTimeMillis()

        // Unlike a failed load, this reports whatever valueAds holds: the paid amount if a paid
        // event already fired, otherwise the ref's initial value.
        FirebaseTrackingManager.getInstance().logEventShowAds(
            (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "reward",
            "reward",
            valueAds.element,
            1, 0,
            time - timeStartLoad
        )
    }

    /**
     * Impressions and earned rewards are only forwarded, and no analytics are logged for them
     * here.
     */
    override fun onAdImpression() {
        adCallback.onAdImpression()
    }

    override fun onAdLoaded(data: ContentAd) {
        adCallback.onAdLoaded(data)

        FirebaseTrackingManager.getInstance()
            .logEvent("ad_mrec_load")

        // Only AdMob rewarded ads get a paid listener, so any other ContentAd type loads without
        // revenue tracking. Kind 1 makes ShowAdPaidEventListener route to onAdPaidEvent below.
        if (data is ContentAd.AdmobAd.ApRewardAd)
            data.rewardAd.setOnPaidEventListener(
                ShowAdPaidEventListener(
                    data,
                    placement,
                    factory,
                    valueAds,
                    adsNet,
                    rewardedAd,
                    timeStartLoad,
                    1
                )
            )
    }

    override fun onRewardShow() {
        adCallback.onRewardShow()

        val time = System.currentTimeMillis()

        FirebaseTrackingManager.getInstance().logEventShowAds(
            (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
            "ADMOD",
            adsNet.element,
            "reward",
            "reward",
            valueAds.element,
            1, 1,
            time - timeStartLoad
        )
    }

    override fun onUserEarnedReward(item: RewardItem?) {
        adCallback.onUserEarnedReward(item)
    }

    companion object {

        // Reports the paid revenue of a loaded rewarded ad and stores its value and network.
        @JvmStatic
        fun onAdPaidEvent(
            data: ContentAd,
            placement: String,
            mFactoryAdmod: AdmobFactoryImpl,
            valueAds: Ref.DoubleRef,
            adsNet: Ref.ObjectRef<String>,
            rewardedAd: ContentAd,
            timeStartLoad: Long,
            adValue: AdValue
        ) {
            // The data argument supplies the revenue and response info, while rewardedAd supplies
            // the ad unit id. Both must be ApRewardAd, or the casts throw.
            val rewardAd = (data as ContentAd.AdmobAd.ApRewardAd).rewardAd
            val adapterResponseInfo = rewardAd.responseInfo.loadedAdapterResponseInfo

            AdjustEventTracking.pushTrackEventAdmob(adValue, adapterResponseInfo, placement)

            AdjustEventTracking.pushTrackEvenAdjustRevenueAdMod(
                adValue, mFactoryAdmod.mexaAdConfig.mexaAdjustConfig.adRevenueKey
            )
            // Facebook
            FacebookTrackingManager.getInstance()
                .logPurchase(adValue.valueMicros / 1000000.0, adValue.currencyCode)

            // Micros are converted to currency units, so 2500000 micros gives 2.5. The refs are
            // written before logEvenLoadAds, so that log and any later event see the new value and
            // network.
            valueAds.element = (adValue.valueMicros / 1000000.0)
            // A missing mediation adapter class name is stored as an empty string.
            adsNet.element = rewardAd.responseInfo?.mediationAdapterClassName ?: ""

            val time = System.currentTimeMillis()

            FirebaseTrackingManager.getInstance().logEvenLoadAds(
                (rewardedAd as ContentAd.AdmobAd.ApRewardAd).rewardAd.adUnitId,
                "ADMOD",
                adsNet.element,
                "reward",
                "reward",
                time - timeStartLoad,
                1, 1
            )
        }
    }
}
