/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.factory.admob.AdmobInterstitialAdFactory
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

/**
 * The splash interstitial. A request ends in exactly one onAdLoaded or onAdFailedToLoad; one not
 * answered within maxTimeRequestInterAdsSplash fails with a time-out. A show that fails calls
 * onAdFailedToShow and then onNextAction, so the splash goes on.
 */
class InterstitialAdSplashHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: InterstitialAdSplashConfig
) {
    private val listeners = ArrayList<InterstitialAdCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private var interstitialAd: ContentAd? = null
    private var requestPending = false
    private val timeOut = Runnable {
        finishRequest { listener ->
            listener.onAdFailedToLoad(LoadAdError(TIME_OUT_CODE, "Request timed out", MobileAds.ERROR_DOMAIN, null, null))
        }
    }

    fun registerAdListener(callback: InterstitialAdCallback) {
        listeners.add(callback)
    }

    fun getInterstitialAdValue(): ContentAd? = interstitialAd

    /** Runs on the main thread, whatever thread the splash calls from. */
    fun requestAds(param: InterstitialAdParam) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { requestAds(param) }
            return
        }
        when (param) {
            is InterstitialAdParam.Request -> request()
            is InterstitialAdParam.Show -> show(param.interstitialAds)
        }
    }

    private fun request() {
        if (requestPending) return
        requestPending = true
        handler.postDelayed(timeOut, config.maxTimeRequestInterAdsSplash)
        AdmobInterstitialAdFactory.getInstance().requestInterstitialAd(activity, config.adId, object : Forwarding() {
            override fun onAdLoaded(data: ContentAd) = finishRequest { listener ->
                interstitialAd = data
                listener.onAdLoaded(data)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = finishRequest { it.onAdFailedToLoad(loadAdError) }
        })
    }

    private fun finishRequest(deliver: (InterstitialAdCallback) -> Unit) {
        if (!requestPending) return
        requestPending = false
        handler.removeCallbacks(timeOut)
        listeners.toList().forEach(deliver)
    }

    private fun show(ad: ContentAd) {
        val admobAd = (ad as? ContentAd.AdmobAd.ApInterstitialAd)?.interstitialAd
        AdmobInterstitialAdFactory.getInstance().showInterstitial(activity, admobAd, object : Forwarding() {
            override fun onAdClose() {
                interstitialAd = null
                super.onAdClose()
            }

            override fun onAdFailedToShow(adError: AdError) {
                interstitialAd = null
                super.onAdFailedToShow(adError)
                onNextAction()
            }
        })
    }

    /** Passes every event on to the registered listeners. */
    private open inner class Forwarding : InterstitialAdCallback {
        override fun onAdLoaded(data: ContentAd) = listeners.toList().forEach { it.onAdLoaded(data) }
        override fun onAdFailedToLoad(loadAdError: LoadAdError) = listeners.toList().forEach { it.onAdFailedToLoad(loadAdError) }
        override fun onAdFailedToShow(adError: AdError) = listeners.toList().forEach { it.onAdFailedToShow(adError) }
        override fun onInterstitialShow() = listeners.toList().forEach { it.onInterstitialShow() }
        override fun onAdClose() = listeners.toList().forEach { it.onAdClose() }
        override fun onAdImpression() = listeners.toList().forEach { it.onAdImpression() }
        override fun onAdClicked() = listeners.toList().forEach { it.onAdClicked() }
        override fun onNextAction() = listeners.toList().forEach { it.onNextAction() }
    }

    companion object {
        private const val TIME_OUT_CODE = 2
    }
}
