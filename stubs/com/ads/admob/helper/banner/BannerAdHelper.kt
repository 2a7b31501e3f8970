/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.databinding.LayoutBannerControlBinding
import com.ads.admob.helper.banner.factory.admob.AdmobBannerFactory
import com.ads.admob.helper.banner.factory.max.MaxBannerFactory
import com.ads.admob.helper.banner.params.AdBannerState
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Requests a banner through the AdMob (or MAX) banner factory and shows it in the content view,
 * with a shimmer meanwhile. A failure hides the content view, so no empty banner space stays, and
 * reaches each registered listener once.
 */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: BannerAdConfig
) {
    private val listeners = ArrayList<BannerAdCallBack>()
    private var bannerContentView: FrameLayout? = null
    var adBannerState: AdBannerState = AdBannerState.None
        private set

    fun registerAdListener(callback: BannerAdCallBack) {
        listeners.add(callback)
    }

    fun setBannerContentView(view: FrameLayout) {
        bannerContentView = view
        if (adBannerState == AdBannerState.Fail) view.visibility = View.GONE
    }

    fun requestAds(param: BannerAdParam) {
        when (param) {
            is BannerAdParam.Request -> request()
            is BannerAdParam.Ready -> show(param.bannerAds)
            is BannerAdParam.Clickable -> Unit
        }
    }

    private fun request() {
        if (adBannerState == AdBannerState.Loading) return
        adBannerState = AdBannerState.Loading
        bannerContentView?.let { container ->
            container.removeAllViews()
            val shimmer = LayoutBannerControlBinding.inflate(activity.layoutInflater, container, false).root
            container.addView(shimmer)
            shimmer.startShimmer()
        }
        val callback = object : BannerAdCallBack {
            override fun onAdClicked() = listeners.toList().forEach { it.onAdClicked() }
            override fun onAdImpression() = listeners.toList().forEach { it.onAdImpression() }
            override fun onAdFailedToShow(adError: AdError) = listeners.toList().forEach { it.onAdFailedToShow(adError) }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (adBannerState != AdBannerState.Loading) return
                adBannerState = AdBannerState.Fail
                bannerContentView?.let {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
                listeners.toList().forEach { it.onAdFailedToLoad(loadAdError) }
            }

            override fun onAdLoaded(data: ContentAd) {
                if (adBannerState != AdBannerState.Loading) return
                show(data)
                listeners.toList().forEach { it.onAdLoaded(data) }
            }
        }
        if (config.adMobBanner) {
            AdmobBannerFactory.getInstance().requestBannerAd(
                activity, config.adId, config.collapsibleGravity ?: config.collapsibleKey,
                config.adaptiveApiLevel, config.adaptiveWidth, callback
            )
        } else {
            MaxBannerFactory.getInstance().requestBannerAd(activity, config.adIdMax, config.adPlacement, callback)
        }
    }

    private fun show(ad: ContentAd) {
        adBannerState = AdBannerState.Loaded(ad)
        val container = bannerContentView ?: return
        val view: View = when (ad) {
            is ContentAd.AdmobAd.ApBannerAd -> ad.adView
            is ContentAd.MaxContentAd.ApBannerAd -> ad.adView
            else -> return
        }
        container.removeAllViews()
        (view.parent as? FrameLayout)?.removeView(view)
        container.addView(view)
        container.visibility = View.VISIBLE
    }
}
