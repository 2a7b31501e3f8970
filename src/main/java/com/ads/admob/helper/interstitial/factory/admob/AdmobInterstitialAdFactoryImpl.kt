/*
 * Loads an AdMob interstitial with the shared adRequest and passes the outcome to an
 * InterstitialAdCallback, wrapping a loaded ad as ContentAd.AdmobAd.ApInterstitialAd. Showing
 * attaches a FullScreenContentCallback that relays each display event to the caller's callback,
 * then shows the ad. No state is kept, so the caller must hold the loaded ad and pass it back to
 * showInterstitial.
 */
package com.ads.admob.helper.interstitial.factory.admob

import android.app.Activity
import android.content.Context
import com.ads.admob.AdmobManager
import com.ads.admob.adRequest
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialAdFactoryImpl : AdmobInterstitialAdFactory {
    override fun requestInterstitialAd(
        context: Context,
        adId: String,
        adCallback: InterstitialAdCallback
    ) {
        InterstitialAd.load(
            context,
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adCallback.onAdFailedToLoad(adError)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    adCallback.onAdLoaded(ContentAd.AdmobAd.ApInterstitialAd(ad))
                }
            })
    }

    override fun showInterstitial(
        context: Context,
        ad: InterstitialAd?,
        adCallback: InterstitialAdCallback
    ) {
        // A null ad is not reported as an error: the caller gets onNextAction and carries on
        // without any display.
        if (ad == null) {
            adCallback.onNextAction()
            return
        }
        // Assigned before show so events from this display reach adCallback.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                // The click is counted in AdmobManager before the caller is notified.
                AdmobManager.adsClicked()
                adCallback.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                adCallback.onAdClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adCallback.onAdFailedToShow(adError)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                adCallback.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                adCallback.onInterstitialShow()
            }
        }
        // show needs an Activity, so any other Context makes this cast throw.
        ad.show(context as Activity)
    }
}
