/*
 * Runs the launch screen: when online it fetches remote ad switches and a cross-promotion list,
 * asks for ad consent, preloads native ads for the language screen and loads a splash banner and
 * interstitial, then moves on to LanguageActivity. Two StateFlow gates, one per ad, each turn true
 * once that ad has loaded, failed or been switched off, and a combined collector waits for both
 * before showing the interstitial or navigating. Offline, a SplashStepTask is posted after 1500 ms
 * instead. interstitialCallback must be assigned in initView before interAdSplashHelper is first
 * read.
 */
package com.welnonor.bar.notch.ui

import android.os.Handler
import android.os.Looper
import com.ads.admob.cmp.ConsentManager
import com.ads.admob.cmp.interfaces.OnConsentResponse
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.helper.interstitial.InterstitialAdSplashConfig
import com.ads.admob.helper.interstitial.InterstitialAdSplashHelper
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.TPApp
import com.welnonor.bar.notch.databinding.ActivitySplashBinding
import com.welnonor.bar.notch.model.CrossModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.base.BaseActivity
import com.welnonor.bar.notch.ui.language.LanguageActivity
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.RequestAdsNativeLanguage2Listener
import com.welnonor.bar.notch.utils.RequestAdsNativeLanguageListener
import com.welnonor.bar.notch.utils.RequestAdsNativeLanguageSelect2Listener
import com.welnonor.bar.notch.utils.RequestAdsNativeLanguageSelectListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * Assigned at the top of initView; the lazy interAdSplashHelper registers it with a non-null
     * assertion, so it must be set before that helper is first touched.
     */
    private var interstitialCallback: InterstitialAdCallback? = null

    /**
     * First read happens inside the online coroutine, either at the request or at the gate, both
     * after initView has assigned interstitialCallback.
     */
    private val interAdSplashHelper by lazy {
        InterstitialAdSplashHelper(
            this,
            this, InterstitialAdSplashConfig(
                adId = "YOUR_INTER_SPLASH_AD_UNIT_ID",
                interAdSplash = true,
                maxTimeRequestInterAdsSplash = 25000L,
                delayTimeOut = 5000L,
                adPlacement = "inter_splash",
            )
        ).apply {
            // Throws NullPointerException if the helper is created before initView assigns the
            // callback.
            registerAdListener(interstitialCallback!!)
        }
    }

    /**
     * Both gates start false and only ever move to true; the combine in initView waits until both
     * are true.
     */
    private val bannerLoaded = MutableStateFlow(false)
    private val interstitialLoaded = MutableStateFlow(false)

    private val consentManager by lazy {
        ConsentManager.getInstance(this)
    }


    override fun isPermissionScreen(): Boolean = true

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun initView() {
        // Listener for the splash interstitial: load outcomes open the interstitial gate, and
        // closing the shown ad leads to the language screen.
        interstitialCallback = object : InterstitialAdCallback {
            override fun onAdClose() {
                // Records when the ad was closed in AdsConfig before navigating.
                AdsConfig.lastAdShownTime = System.currentTimeMillis()
                navigateToLanguage()
            }

            // A load failure, a show failure and a successful load all set the gate to true, so a
            // failed interstitial never holds the splash forever; repeated true values are ignored
            // by StateFlow.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialLoaded.value = true
            }

            override fun onAdFailedToShow(adError: AdError) {
                interstitialLoaded.value = true
            }

            override fun onAdImpression() {
            }

            override fun onAdLoaded(data: ContentAd) {
                interstitialLoaded.value = true
            }

            override fun onAdClicked() {
            }

            override fun onNextAction() {
                // Posts SplashStepTask with step 1 on the main looper after 200 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashStepTask(
                        this@SplashActivity,
                        1
                    ), 200
                )

            }

            override fun onInterstitialShow() {
            }

        }

        // Only the online path fetches remote config and loads ads; the else branch skips all of
        // it.
        if (isNetworkConnected()) {
            // On the main thread: the banner and interstitial helpers below touch binding.frAds
            // and register lifecycle observers. The fetch itself waits on its listener, so
            // nothing here blocks the main thread. It runs in the screen's own scope, which
            // onDestroy cancels.
            launch(Dispatchers.Main) {
                // Wraps the callback-based Firebase fetch so the coroutine can wait for it with
                // await.
                val fetchDone = async {
                    // The continuation is resumed once, from the completion listener, with true on
                    // both success and failure, so await yields true whenever the fetch finishes.
                    suspendCoroutine<Boolean> { continuation ->
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                            // TimeUnit.HOURS.toSeconds(1) gives 3600, so fetches within an hour of
                            // the last one reuse cached values.
                            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1) // 1h
                        })
                        // Defaults from the XML resource answer for any key the fetched config
                        // lacks.
                        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                        remoteConfig.fetchAndActivate()
                            .addOnCompleteListener(OnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    // Each AdsConfig property takes the key named on its own line,
                                    // and the property names do not match the key names; for
                                    // example the splash banner below is gated by
                                    // nativeLanguageEnabled, which holds isLoadBannerSplash. Trace
                                    // by key when changing a switch.
                                    AdsConfig.nativeLanguageEnabled = remoteConfig.getBoolean("isLoadBannerSplash")
                                    AdsConfig.nativeLanguageSelectEnabled = remoteConfig.getBoolean("isLoadBannerAll")
                                    AdsConfig.nativeIntroOneEnabled =remoteConfig.getBoolean("isLoadNativeLanguage")
                                    AdsConfig.nativeIntroTwoEnabled = remoteConfig.getBoolean("isLoadNativeLanguageSelect")
                                    AdsConfig.nativeHomeEnabled =  remoteConfig.getBoolean("isLoadNativeIntro1")
                                    AdsConfig.nativePermissionEnabled = remoteConfig.getBoolean("isLoadNativeIntro4")
                                    AdsConfig.nativeAdsEnabled = remoteConfig.getBoolean("isLoadNativeHome")
                                    AdsConfig.interAdsEnabled = remoteConfig.getBoolean("isLoadNativePermission")
                                    AdsConfig.interDoneEnabled = remoteConfig.getBoolean("isShowInterDone")
                                    AdsConfig.interSplashEnabled = remoteConfig.getBoolean("isShowInterSplash")
                                    AdsConfig.interHomeEnabled = remoteConfig.getBoolean("isShowInterHome")
                                    remoteConfig.getBoolean("isAppOpenResume")
                                    // Read as a long and stored in AdsConfig.adIntervalSeconds.
                                    AdsConfig.adIntervalSeconds = remoteConfig.getLong("interval_show_interstitial")
                                    // An empty string means no cross-promotion list came from the
                                    // config, so the assets copy is parsed instead.
                                    val json: String = remoteConfig.getString("cross_app_config")

                                    if (json.isNotEmpty()) {
                                        val gson = Gson()
                                        // The TypeToken keeps the generic type, so Gson builds
                                        // CrossModel items rather than plain maps.
                                        val itemType = object : TypeToken<ArrayList<CrossModel>>() {}.type
                                        val dataList = gson.fromJson<ArrayList<CrossModel>>(json, itemType)
                                        // addAll appends to whatever AdsConfig.pendingAds already
                                        // holds.
                                        AdsConfig.pendingAds.addAll(dataList)
                                    } else {
                                        // JSON empty
                                        val defaultDataJson: String? =
                                            CrossModel.readJsonFromAssets(this@SplashActivity)
                                        val gson = Gson()
                                        val itemType = object : TypeToken<ArrayList<CrossModel>>() {}.type
                                        val dataList = gson.fromJson<ArrayList<CrossModel>>(defaultDataJson, itemType)
                                        AdsConfig.pendingAds.addAll(dataList)
                                    }
                                } else {
                                    // A failed fetch falls back to the same assets JSON as an
                                    // empty config value.
                                    val defaultDataJson =
                                        CrossModel.readJsonFromAssets(this@SplashActivity)
                                    val gson = Gson()
                                    val itemType = object : TypeToken<ArrayList<CrossModel>>() {}.type
                                    val dataList = gson.fromJson<ArrayList<CrossModel>>(defaultDataJson, itemType)
                                    AdsConfig.pendingAds.addAll(dataList)
                                }
                                continuation.resume(true)
                            })
                    }
                }

                // Suspends until the Firebase listener resumes the continuation.
                if (fetchDone.await()) {

                    withContext(Dispatchers.Main) {
                        // Consent is answered through a callback, so the banner and interstitial
                        // requests below go ahead without waiting for it.
                        consentManager.initReleaseConsent(object : OnConsentResponse {
                            override fun onResponse(googleConsentMode: String?) {
                                // adsActive is set true just before the checks below, so each
                                // preload depends only on hasInternetConnection.
                                AdsConfig.adsActive = true
                                // When the IS_SHOW_FLO pref reads false, the 1_1 and 1_2 native
                                // ads are preloaded; otherwise the 2_1 and 2_2 pair is.
                                if (!DataLocalManager.getBooleanPref("IS_SHOW_FLO")) {
                                    if (AdsConfig.hasInternetConnection(this@SplashActivity) && AdsConfig.adsActive) {
                                        // Each helper requests its ad and then gets its own
                                        // listener from utils, one listener class per placement.
                                        val helper = AdsConfig.createNativeAdHelper(this@SplashActivity,this@SplashActivity, adId = "YOUR_NATIVE_LANGUAGE_1_1_AD_UNIT_ID", adPlacement = "native_language_1_1", adsLayout = R.layout.admod_native_item_language_large, true)
                                        helper.requestAds(NativeAdParam.Request)
                                        helper.registerAdListener(RequestAdsNativeLanguageListener())
                                    }
                                    if (AdsConfig.hasInternetConnection(this@SplashActivity) && AdsConfig.adsActive) {
                                        val helper = AdsConfig.createNativeAdHelper(this@SplashActivity,this@SplashActivity, adId = "YOUR_NATIVE_LANGUAGE_1_2_AD_UNIT_ID", adPlacement = "native_language_1_2", adsLayout = R.layout.admod_native_item_language_large, true)
                                        helper.requestAds(NativeAdParam.Request)
                                        helper.registerAdListener(RequestAdsNativeLanguageSelectListener())
                                    }
                                }else{
                                    if (AdsConfig.hasInternetConnection(this@SplashActivity) && AdsConfig.adsActive) {
                                        val helper = AdsConfig.createNativeAdHelper(this@SplashActivity,this@SplashActivity, adId = "YOUR_NATIVE_LANGUAGE_2_1_AD_UNIT_ID", adPlacement = "native_language_2_1", adsLayout = R.layout.admod_native_item_language_large, true)
                                        helper.requestAds(NativeAdParam.Request)
                                        helper.registerAdListener(RequestAdsNativeLanguage2Listener())
                                    }
                                    if (AdsConfig.hasInternetConnection(this@SplashActivity) && AdsConfig.adsActive) {
                                        val helper = AdsConfig.createNativeAdHelper(this@SplashActivity,this@SplashActivity, adId = "YOUR_NATIVE_LANGUAGE_2_2_AD_UNIT_ID", adPlacement = "native_language_2_2", adsLayout = R.layout.admod_native_item_language_large, true)
                                        helper.requestAds(NativeAdParam.Request)
                                        helper.registerAdListener(RequestAdsNativeLanguageSelect2Listener())
                                    }
                                }
                            }

                            override fun onPolicyRequired(phCode: Boolean) {

                            }
                        })

                    }
                }
                // Runs after the fetch, so the flag reflects the fetched isLoadBannerSplash value
                // or its default.
                if (AdsConfig.nativeLanguageEnabled) {
                    // The container binding.frAds is set before the request so the banner has
                    // somewhere to go.
                    bannerAdHelper.setBannerContentView(binding.frAds)
                    bannerAdHelper.requestAds(BannerAdParam.Request)
                }else {
                    // A switched-off banner counts as settled, so the gate can still open.
                    bannerLoaded.value = true
                }

                if (AdsConfig.interSplashEnabled) {
                    interAdSplashHelper.requestAds(InterstitialAdParam.Request)
                } else {
                    // Same for a switched-off interstitial.
                    interstitialLoaded.value = true
                }
                // Continue once both the banner and the interstitial have settled
                combine(bannerLoaded, interstitialLoaded) { banner, inter ->
                    banner && inter
                }
                    .filter { it }
                    .onEach {
                        // Both StateFlows start false and skip equal values, so once both are true
                        // the filter passes one emission and this block runs once; if the banner
                        // settles first, combine emits false until the interstitial callback
                        // fires. With no interstitial value it navigates at once. With one, it
                        // waits 1500 ms and then shows it, and the navigation happens later
                        // through onAdClose.
                        val ad = interAdSplashHelper.getInterstitialAdValue()
                        if (ad == null) {
                            navigateToLanguage()
                        } else {
                            delay(1500)
                            interAdSplashHelper.requestAds(
                                InterstitialAdParam.Show(
                                    ad
                                )
                            )
                        }
                    }
                    .launchIn(this)
            }
        }else {
            // The offline path posts SplashStepTask with step 0 after 1500 ms and loads no ads.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashStepTask(
                    this,
                    0
                ), 1500
            )
        }
    }


    /**
     * Lazy, so BannerAdConfig reads AdsConfig.nativeLanguageEnabled when first used inside the
     * online coroutine, after the fetch has set it.
     */
    private val bannerAdHelper by lazy {
        BannerAdHelper(
            this,
            this,
            BannerAdConfig(
                adId = "YOUR_BANNER_SPLASH_AD_UNIT_ID",
                adMobBanner = AdsConfig.nativeLanguageEnabled,
                adPlacement = "banner_splash",
            )
        ).apply {
            // A load, a load failure or a show failure all set the banner gate to true.
            registerAdListener(object : BannerAdCallBack {
                override fun onAdClicked() {
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    bannerLoaded.value = true
                }

                override fun onAdFailedToShow(adError: AdError) {
                    bannerLoaded.value = true
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded(data: ContentAd) {
                    bannerLoaded.value = true
                }

            })
        }
    }



    /**
     * Reached from onAdClose and from the gate when no interstitial is held.
     */
    fun navigateToLanguage() {
        // The safe call skips the app-open request when TPApp has no appResumeAdHelper.
        TPApp.appResumeAdHelper?.requestAppOpenResume()
        // The IS_SHOW_BACK pref is stored as false before LanguageActivity opens.
        DataLocalManager.putBoolean("IS_SHOW_BACK", false)
        openActivity(LanguageActivity::class.java.name , true)
    }

}
