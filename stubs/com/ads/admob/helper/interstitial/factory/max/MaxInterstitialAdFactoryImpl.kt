/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.interstitial.factory.max

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ads.admob.listener.InterstitialAdCallback
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.LoadAdError

/** AppLovin MAX interstitials; MAX is not initialized here (provider 0), so a request fails (no fill). */
class MaxInterstitialAdFactoryImpl : MaxInterstitialAdFactory {
    override fun requestInterstitialAd(context: Context, adId: String, placement: String, adCallback: InterstitialAdCallback) {
        Handler(Looper.getMainLooper()).post { adCallback.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    /** As the AdMob factory: with no ad the caller goes on with its next step. */
    override fun showInterstitial(context: Context, placement: String, ad: MaxInterstitialAd?, adCallback: InterstitialAdCallback) {
        if (ad == null || !ad.isReady) {
            adCallback.onNextAction()
            return
        }
        ad.showAd(context as Activity)
    }
}
