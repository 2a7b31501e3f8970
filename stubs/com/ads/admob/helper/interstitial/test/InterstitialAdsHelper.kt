/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial.test

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.SingleCallbackWrapper
import com.ads.admob.helper.interstitial.factory.admob.AdmobInterstitialAdFactory
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

/**
 * One interstitial slot per key: requestInterAds loads the ad and forceShowInterstitial shows it.
 * With no loaded ad (or the slot disabled), forceShowInterstitial calls onAdFailedToShow once.
 */
class InterstitialAdsHelper private constructor() {
    private var config: InterstitialAdConfig? = null
    private var interstitialAd: ContentAd? = null

    fun setInterstitialAdConfig(config: InterstitialAdConfig) {
        this.config = config
    }

    fun requestInterAds(context: Context, callback: InterstitialAdRequestCallBack) {
        val adId = config?.adId ?: return callback.onAdFailedToLoad(noConfig())
        AdmobInterstitialAdFactory.getInstance().requestInterstitialAd(context, adId, object : ShowEvents(null) {
            override fun onAdLoaded(data: ContentAd) {
                interstitialAd = data
                callback.onAdLoaded(data)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = callback.onAdFailedToLoad(loadAdError)
        })
    }

    fun forceShowInterstitial(activity: Activity, lifecycleOwner: LifecycleOwner, callback: InterstitialAdShowCallBack) {
        val ad = (interstitialAd as? ContentAd.AdmobAd.ApInterstitialAd)?.interstitialAd
        if (ad == null || config?.enabled == false) {
            callback.onAdFailedToShow(AdError(NO_AD_CODE, "No interstitial ad loaded", MobileAds.ERROR_DOMAIN))
            return
        }
        interstitialAd = null
        AdmobInterstitialAdFactory.getInstance().showInterstitial(activity, ad, SingleCallbackWrapper(ShowEvents(callback)))
    }

    /** Passes show events on to callback; a load is answered by the request's own override. */
    private open class ShowEvents(private val callback: InterstitialAdShowCallBack?) : InterstitialAdCallback {
        override fun onAdLoaded(data: ContentAd) {}
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        override fun onAdFailedToShow(adError: AdError) { callback?.onAdFailedToShow(adError) }
        override fun onInterstitialShow() { callback?.onInterstitialShow() }
        override fun onAdClose() { callback?.onAdClose() }
        override fun onAdImpression() { callback?.onAdImpression() }
        override fun onAdClicked() { callback?.onAdClicked() }
        override fun onNextAction() { callback?.onNextAction() }
    }

    companion object {
        private const val NO_AD_CODE = 1
        private val helpers = HashMap<String, InterstitialAdsHelper>()

        private fun noConfig() = LoadAdError(0, "No InterstitialAdConfig set", MobileAds.ERROR_DOMAIN, null, null)

        @JvmStatic
        @Synchronized
        fun getInstance(key: String): InterstitialAdsHelper = helpers.getOrPut(key) { InterstitialAdsHelper() }
    }
}
