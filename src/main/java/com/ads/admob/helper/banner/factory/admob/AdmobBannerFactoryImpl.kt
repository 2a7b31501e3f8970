/*
 * Builds an AdMob AdView for one banner request, connects its listener to the caller's
 * BannerAdCallBack and starts loading. Results reach the caller only through the callback. A
 * loaded view arrives wrapped in ContentAd.AdmobAd.ApBannerAd, and any exception thrown during
 * setup is reported as a load failure.
 */
package com.ads.admob.helper.banner.factory.admob

import android.app.Activity
import android.content.Context
import android.view.View
import com.ads.admob.AdmobManager
import com.ads.admob.data.ContentAd
import com.ads.admob.getAdRequest
import com.ads.admob.getAdSize
import com.ads.admob.getCollapsibleAdRequest
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdmobBannerFactoryImpl : AdmobBannerFactory {
    override fun requestBannerAd(
        context: Context,
        adId: String,
        collapsibleKey: String?,
        adaptiveApiLevel: Int,
        adaptiveWidth: Boolean,
        adCallback: BannerAdCallBack
    ) {
        try {
            val adView = AdView(context)
            adView.adUnitId = adId
            // context must be an Activity here, or the cast throws and the outer catch reports a
            // failure.
            adView.setAdSize((context as Activity).getAdSize(adaptiveWidth, adaptiveApiLevel))

            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // A click is recorded in AdmobManager before the caller's own callback runs.
                    AdmobManager.adsClicked()
                    adCallback.onAdClicked()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adCallback.onAdFailedToLoad(loadAdError)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    adCallback.onAdImpression()
                }

                override fun onAdLoaded() {
                    adCallback.onAdLoaded(ContentAd.AdmobAd.ApBannerAd(adView))
                }
            }

            val adRequest = if (collapsibleKey == null) {
                getAdRequest()
            } else {
                try {
                    getCollapsibleAdRequest(collapsibleKey)
                } catch (e: Exception) {

                    // If building the collapsible request throws, the banner still loads with a
                    // plain request.
                    getAdRequest()
                }

            }
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            // A setup exception becomes a LoadAdError with code 1991 and the exception's message,
            // so callers handle it through the same onAdFailedToLoad path.
            adCallback.onAdFailedToLoad(LoadAdError(1991, e.message.toString(), "", null, null))
        }

    }
}
