/*
 * Holds the app-wide ad state in one object: a consent flag, per-placement switches, cached native
 * ads and the time of the last interstitial close. The native-ad callback classes write loaded ads
 * into the cached slots, and every createNativeAdHelper overload ends in the first one.
 * Interstitials run in two steps per placement: requestInterDone or requestInterHome configures
 * and preloads the helper under a tag. Then showInterDone or showInterHome shows through the same
 * tag, stamps the close time that gates the next show, and requests the following ad.
 */
package com.welnonor.bar.notch.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.AdOptionVisibility
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.test.InterstitialAdsHelper
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack
import com.welnonor.bar.notch.model.CrossModel
import com.welnonor.bar.notch.ui.base.BaseActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

object AdsConfig {
    /**
     * Epoch milliseconds of the last interstitial close; it stays 0 until then, so the first show
     * always passes the interval check.
     */
    var lastAdShownTime = 0L
    /**
     * Minimum gap between interstitials, in seconds; the show methods multiply it by 1000, so 25
     * means 25,000 ms.
     */
    var adIntervalSeconds = 25L
    var adsActive = false
    /**
     * Per-placement switches. In this object, interDoneEnabled gates both request and show of the
     * done interstitial, and interHomeEnabled gates only requestInterHome, because showInterHome
     * reads its own on argument.
     */
    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeIntroOneEnabled = true
    var nativeIntroTwoEnabled = true
    var nativeHomeEnabled = true
    var nativePermissionEnabled = true
    var nativeAdsEnabled = true
    var interAdsEnabled = true
    var interDoneEnabled = true
    var interSplashEnabled = true
    @JvmField
    var interHomeEnabled = true
    /**
     * Native ads held between load and display. The callback classes set them in onAdLoaded, and
     * the intro callbacks reset the intro slots to null on impression.
     */
    var nativeLanguageAd: ContentAd? = null
    var nativeLanguageSelectAd: ContentAd? = null
    var nativeIntroOneAd: ContentAd? = null
    var nativeIntroTwoAd: ContentAd? = null
    /** Cross-promotion entries: the splash fills them from remote config, the settings list shows them. */
    @JvmField
    val pendingAds = ArrayList<CrossModel>()

    /** In-app banners are switched by the isLoadBannerAll key, which is read into nativeLanguageSelectEnabled. */
    val isBannerEnabled: Boolean
        get() = nativeLanguageSelectEnabled

    /** Ads may be requested once consent has answered (adsActive) and a network is up. */
    fun isAdsAllowed(context: Context): Boolean = adsActive && hasInternetConnection(context)




    /**
     * Returns true if any entry of allNetworkInfo is connected and its type name contains WIFI or
     * MOBILE. Connected networks of other types, such as Ethernet, do not count, and an empty
     * array gives false.
     */
    fun hasInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


        val activeNetwork =       connectivityManager.allNetworkInfo
        var hasWifi = false
        var hasCellular = false
        for (networkInfo in activeNetwork) {
            if (networkInfo.typeName.contains("WIFI") && networkInfo.isConnected) {
                hasWifi = true
            }
            if (networkInfo.typeName.contains("MOBILE") && networkInfo.isConnected) {
                hasCellular = true
            }
        }

        return hasWifi || hasCellular
    }

    fun createNativeAdHelper(
        activity: Activity?,
        lifecycleOwner: LifecycleOwner,
        adId: String,
        adPlacement: String,
        adsLayout: Int,
        isMediumLayout: Boolean,
    ): NativeAdHelper {
        val nativeAdConfig = NativeAdConfig(
            adId,
            "",
            null,
            true,
            false,
            adsLayout,
            adPlacement
        )


        val nativeAdHelper = NativeAdHelper(activity, lifecycleOwner, nativeAdConfig)
        // GONE is used when isMediumLayout is true and INVISIBLE otherwise, applied before the
        // helper is returned.
        val adOptionVisibility =
            if (isMediumLayout) AdOptionVisibility.GONE else AdOptionVisibility.INVISIBLE
        nativeAdHelper.setAdVisibility(adOptionVisibility)
        return nativeAdHelper
    }

    // The screens call createNativeAdHelper with other parameter names; these forms reach the one above.
    fun createNativeAdHelper(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        adUnitId: String,
        itemPremium: String,
        shimmerLayoutView: Int,
        isNativedButton: Boolean,
    ): NativeAdHelper =
        createNativeAdHelper(
            activity = context as Activity, lifecycleOwner = lifecycleOwner, adId = adUnitId,
            adPlacement = itemPremium, adsLayout = shimmerLayoutView, isMediumLayout = isNativedButton
        )

    /**
     * The named arguments resolve to the first overload, since only it declares these parameter
     * names, so the call cannot loop back here.
     */
    fun createNativeAdHelper(
        activity: ComponentActivity,
        lifecycleObserver: LifecycleOwner,
        adUnitId: String,
        nameAds: String,
        layoutId: Int,
        isUnifiedNative: Boolean,
    ): NativeAdHelper =
        createNativeAdHelper(
            activity = activity, lifecycleOwner = lifecycleObserver, adId = adUnitId,
            adPlacement = nameAds, adsLayout = layoutId, isMediumLayout = isUnifiedNative
        )

    /**
     * Binds the helper to ProcessLifecycleOwner, so it follows the whole app's lifecycle rather
     * than one screen's. When frameLayout is not null, it is set as the native content view after
     * creation.
     */
    fun createNativeAdHelper(
        activity: Activity?,
        frameLayout: FrameLayout?,
        adUnitId: String,
        nativeAdIdName: String,
        layoutId: Int,
        isShowPreload: Boolean,
    ): NativeAdHelper =
        createNativeAdHelper(
            activity = activity, lifecycleOwner = ProcessLifecycleOwner.get(), adId = adUnitId,
            adPlacement = nativeAdIdName, adsLayout = layoutId, isMediumLayout = isShowPreload
        )
            .also { helper -> frameLayout?.let { helper.setNativeContentView(it) } }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity. A link that no
     * installed app can handle makes startActivity throw ActivityNotFoundException.
     */
    @JvmStatic
    fun openLink(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        context.startActivity(intent)
    }

    /**
     * Does nothing unless a network is up and interDoneEnabled is true. The config is set on the
     * tagged helper before requestInterAds, and showInterDone later asks for the same tag. A
     * failed load is only logged; the next request comes from showInterDone's close or failure
     * path.
     */
    fun requestInterDone(context: Context) {
        if (hasInternetConnection(context)) {
            if (interDoneEnabled) {
                val interstitialAdsHelper = InterstitialAdsHelper.getInstance("inter_done")
                val interstitialAdConfig = InterstitialAdConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/INTER_DONE_AD_UNIT_ID",
                    isReload = true,
                    enabled = true,
                    tag = "inter_done"
                )
                interstitialAdsHelper.setInterstitialAdConfig(interstitialAdConfig)
                InterstitialAdsHelper.getInstance("inter_done").requestInterAds(
                    context,
                    object : InterstitialAdRequestCallBack {
                        override fun onAdLoaded(data: ContentAd) {
                            if (!adsActive) {
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.d("2tdp", "onAdFailedToLoad: $loadAdError")
                        }
                    })
            }
        }
    }


    /**
     * Same preload pattern for the home interstitial under the inter_home tag, gated by
     * interHomeEnabled.
     */
    fun requestInterHome(context: Context) {
        if (hasInternetConnection(context)) {
            if (interHomeEnabled) {
                val interstitialAdsHelper = InterstitialAdsHelper.getInstance("inter_home")
                val interstitialAdConfig = InterstitialAdConfig(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/INTER_HOME_AD_UNIT_ID",
                    isReload = true,
                    enabled = true,
                    tag = "inter_home"
                )
                interstitialAdsHelper.setInterstitialAdConfig(interstitialAdConfig)
                InterstitialAdsHelper.getInstance("inter_home").requestInterAds(
                    context,
                    object : InterstitialAdRequestCallBack {
                        override fun onAdLoaded(data: ContentAd) {
                            if (!adsActive) {
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.d("2tdp", "onAdFailedToLoad: $loadAdError")
                        }
                    })
            }
        }
    }

    /**
     * Shows only when at least adIntervalSeconds have passed since lastAdShownTime,
     * interDoneEnabled is true and a network is up; otherwise callback runs at once. For example,
     * with the last close at 100,000 ms and now at 120,000 ms, 20,000 is under 25,000, so the ad
     * is skipped. When an ad is shown, callback runs on close or on failure to show, each time
     * after the next ad is requested.
     */
    fun showInterDone(
        activity: BaseActivity<*>,
        lifecycleOwner: BaseActivity<*>,
        callback: () -> Unit
    ) {
        if (!(System.currentTimeMillis() - lastAdShownTime < adIntervalSeconds * 1000) &&
            interDoneEnabled &&
            hasInternetConnection(activity)
        ) {
            InterstitialAdsHelper.getInstance("inter_done").forceShowInterstitial(
                activity,
                lifecycleOwner,
                object : InterstitialAdShowCallBack {
                    override fun onAdImpression() {
                    }

                    override fun onNextAction() {
                    }


                    // lastAdShownTime is left unchanged, so a failed show does not start the
                    // interval and the next call may try again straight away.
                    override fun onAdFailedToShow(adError: AdError) {
                        if (!adsActive) {
                        }
                        requestInterDone(activity)
                        (callback)()
                    }

                    override fun onInterstitialShow() {
                    }


                    override fun onAdClose() {
                        if (!adsActive) {
                        }
                        // Stamped on close, not on show, so the interval counts from when the ad
                        // is dismissed.
                        lastAdShownTime = System.currentTimeMillis()
                        requestInterDone(activity)
                        (callback)()
                    }

                    override fun onAdClicked() {
                    }


                })
        } else {
            (callback)()
        }


    }

    @JvmStatic
    fun showInterHome(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        on: Boolean,
        callback: () -> Unit
    ) {
        if (!(System.currentTimeMillis() - lastAdShownTime < adIntervalSeconds * 1000) &&
            on &&
            hasInternetConnection(activity)
        ) {
            InterstitialAdsHelper.getInstance("inter_home").forceShowInterstitial(
                activity,
                lifecycleOwner,
                object : InterstitialAdShowCallBack {
                    override fun onAdImpression() {
                    }

                    override fun onNextAction() {
                    }


                    override fun onAdFailedToShow(adError: AdError) {
                        if (!adsActive) {
                        }
                        requestInterHome(activity)
                        (callback)()
                    }

                    override fun onInterstitialShow() {
                    }


                    override fun onAdClose() {
                        if (!adsActive) {
                        }
                        // Stamping before the reload and the callback means a show started from
                        // callback already sees the new time and is skipped.
                        lastAdShownTime = System.currentTimeMillis()
                        requestInterHome(activity)
                        (callback)()
                    }

                    override fun onAdClicked() {
                    }


                })
        } else {
            callback.invoke()
        }


    }
}
