package com.ads.admob

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.cmp.ConsentManager
import com.ads.admob.cmp.interfaces.OnConsentResponse
import com.ads.admob.config.EventConfig
import com.ads.admob.config.MexaAdConfig
import com.ads.admob.config.MexaAdjustConfig
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.helper.appoppen.AppResumeAdConfig
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.helper.interstitial.InterstitialAdSplashConfig
import com.ads.admob.helper.interstitial.InterstitialAdSplashHelper
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app's start and splash rely on from the ad layer, called the way TPApp and SplashActivity call it. */
@RunWith(RobolectricTestRunner::class)
class AdLayerContractsTest {
    private val events = ArrayList<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun appStartInitialisesAdsAndBuildsResumeHelperWithoutThrowing() {
        val app = RuntimeEnvironment.getApplication()
        val adjust = MexaAdjustConfig.Build("app-token", true, "revenue-token").build()
        val adConfig = MexaAdConfig.Builder(adjustConfig = adjust)
            .intervalBetweenInterstitial(0)
            .buildVariantProduce(false)
            .mediationProvider(0)
            .eventConfig(EventConfig(timeOutShowLoading = 25000))
            .listTestDevices(arrayListOf("TEST_DEVICE"))
            .build()
        AdmobFactory.getINSTANCE().initAdmob(app, adConfig)
        val resumeConfig = AppResumeAdConfig(
            "ca-app-pub-0000000000000000/0000000000", arrayListOf<Class<*>>(AdActivity::class.java),
            isEnableAppResume = true, screenShowingAdResume = "appopen_resume"
        )
        AppResumeAdHelper(app, ProcessLifecycleOwner.get(), resumeConfig).requestAppOpenResume()
        idle()
    }

    @Test
    fun consentAlwaysAnswersOnResponseOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsentManager.getInstance(activity).initReleaseConsent(object : OnConsentResponse {
            override fun onResponse(googleConsentMode: String?) { events += "response" }
            override fun onPolicyRequired(phCode: Boolean) { events += "policy" }
        })
        idle()
        assertEquals(listOf("response"), events)
    }

    @Test
    fun splashInterstitialRequestFailsOnceAndFailedShowGoesOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val helper = InterstitialAdSplashHelper(
            activity, activity, InterstitialAdSplashConfig(
                adId = "inter", interAdSplash = true, maxTimeRequestInterAdsSplash = 25000L,
                delayTimeOut = 5000L, adPlacement = "inter_splash"
            )
        )
        helper.registerAdListener(object : InterstitialAdCallback {
            override fun onAdLoaded(data: ContentAd) { events += "loaded" }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { events += "failedToLoad" }
            override fun onAdFailedToShow(adError: AdError) { events += "failedToShow" }
            override fun onInterstitialShow() { events += "show" }
            override fun onAdClose() { events += "close" }
            override fun onAdImpression() {}
            override fun onAdClicked() {}
            override fun onNextAction() { events += "next" }
        })
        helper.requestAds(InterstitialAdParam.Request)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        assertEquals(listOf("failedToLoad"), events)
        assertNull(helper.getInterstitialAdValue())

        events.clear()
        helper.requestAds(InterstitialAdParam.Show(ContentAd.AdmobAd.ApBannerAd(com.google.android.gms.ads.AdView(activity))))
        idle()
        assertEquals(listOf("next"), events)
    }

    @Test
    fun splashBannerFailsOnceAndHidesItsContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val helper = BannerAdHelper(
            activity, activity, BannerAdConfig(adId = "banner", adMobBanner = true, adPlacement = "banner_splash")
        )
        helper.registerAdListener(object : BannerAdCallBack {
            override fun onAdClicked() {}
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { events += "failedToLoad" }
            override fun onAdFailedToShow(adError: AdError) { events += "failedToShow" }
            override fun onAdImpression() {}
            override fun onAdLoaded(data: ContentAd) { events += "loaded" }
        })
        helper.setBannerContentView(container)
        helper.requestAds(BannerAdParam.Request)
        idle()
        assertEquals(listOf("failedToLoad"), events)
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun nativeRequestFailsOnceAndHidesViewsAttachedLater() {
        // PermissionActivity requests first, then attaches its frame and shimmer on each resume.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val helper = NativeAdHelper(
            activity, activity, NativeAdConfig(
                nativeAdId = "native", enableLoadAdOnResume = true, canReloadAds = false,
                layoutId = R.layout.layout_native_medium, adPlacement = "native_permission"
            )
        )
        helper.requestAds(NativeAdParam.Request.create())
        helper.registerAdListener(object : NativeAdCallback {
            override fun populateNativeAd() {}
            override fun onAdLoaded(data: ContentAd) { events += "loaded" }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) { events += "failedToLoad" }
            override fun onAdFailedToShow(adError: AdError) { events += "failedToShow" }
            override fun onAdImpression() {}
            override fun onAdClicked() {}
        })
        idle()
        val frame = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        helper.setNativeContentView(frame)
        helper.setShimmerLayoutView(shimmer)
        assertEquals(listOf("failedToLoad"), events)
        assertEquals(View.GONE, frame.visibility)
        assertEquals(View.GONE, shimmer.visibility)
    }
}
