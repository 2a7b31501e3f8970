/*
 * Shows a list of languages, lets the user pick one, and on confirmation saves the choice and
 * opens SetUpLanguageActivity. Everything is wired in initView in this order: back and tick
 * visibility from the IS_SHOW_BACK flag, a native ad request whose result goes to a registered
 * callback, a native ad in frAdsNative, a click handler on the adapter, the list itself, the
 * confirm handler, and a collector that fills the adapter from the view model's uiState.
 * selectedLanguage is the state shared between the click handler and the confirm handler. Each ad
 * slot either shows an ad already held in AdsConfig or loads one through the two private loaders,
 * chosen by the IS_SHOW_FLO flag and an index of 0 or 1.
 */
package com.welnonor.bar.notch.ui.language

import android.app.ActivityOptions
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.callback.ICallBackItem
import com.welnonor.bar.notch.databinding.ActivityLanguageBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.extensions.showToast
import com.welnonor.bar.notch.model.LanguageModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.base.UiState
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.RequestAdsNative2IntroOneCallback
import com.welnonor.bar.notch.utils.RequestAdsNativeIntroOneCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<ActivityLanguageBinding>() {

    /**
     * Its getAllLanguage call feeds the uiState flow that initView collects to fill the list.
     */
    private val viewModel: LanguageActivityViewModel by viewModels()

    /**
     * Its itemClickCallback is set in initView before the adapter is attached to the RecyclerView,
     * so taps are handled from the first bind.
     */
    @Inject
    lateinit var langAdapter: LanguageAdapter

    /**
     * Holds the item from the latest tap. It stays null until a tap, and the confirm handler does
     * not continue while it is null.
     */
    private var selectedLanguage: LanguageModel? = null

    /**
     * Always returns true to the base activity.
     */
    override fun isPermissionScreen(): Boolean {
        return true
    }

    override fun initView() {
        // Without IS_SHOW_BACK the tick is INVISIBLE rather than GONE, so it keeps its space. That
        // INVISIBLE state is also what the click handler checks before swapping in a second ad.
        if (!DataLocalManager.getBoolean("IS_SHOW_BACK")) {
            binding.ivBack.visibility = View.GONE
            binding.ivTick.visibility = View.INVISIBLE
        } else {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivTick.visibility = View.VISIBLE
        }

        binding.ivBack.setOnUnDoubleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Requests a native ad whose result goes to the registered callback rather than to this
        // screen. IS_SHOW_INTRO picks the unit, key and callback. The helper is tied to
        // ProcessLifecycleOwner, not this activity, which finish() ends once the user confirms.
        if (!DataLocalManager.getBoolean("IS_SHOW_INTRO")) {
            if (AdsConfig.hasInternetConnection(this)) {
                if (AdsConfig.adsActive) {
                    if (AdsConfig.nativeHomeEnabled) {
                        val nativeAdHelper = AdsConfig.createNativeAdHelper(
                            context = this,
                            lifecycleOwner = ProcessLifecycleOwner.get(),
                            adUnitId = "ca-app-pub-0000000000000000/0000000001",
                            itemPremium = "native_onboarding_1.1",
                            shimmerLayoutView = R.layout.layout_native_preload,
                            isNativedButton = true
                        )
                        nativeAdHelper.requestAds(NativeAdParam.Request)
                        nativeAdHelper.registerAdListener(RequestAdsNativeIntroOneCallback())
                    }
                }
            }
        } else {
            if (AdsConfig.hasInternetConnection(this)) {
                if (AdsConfig.adsActive) {
                    if (AdsConfig.nativeHomeEnabled) {
                        val nativeAdHelper = AdsConfig.createNativeAdHelper(
                            context = this,
                            lifecycleOwner = ProcessLifecycleOwner.get(),
                            adUnitId = "ca-app-pub-0000000000000000/0000000002",
                            itemPremium = "native_onboarding_2.1",
                            shimmerLayoutView = R.layout.layout_native_preload,
                            isNativedButton = true
                        )
                        nativeAdHelper.requestAds(NativeAdParam.Request)
                        nativeAdHelper.registerAdListener(RequestAdsNative2IntroOneCallback())
                    }
                }
            }
        }
        //if ad health

        if (isNetworkConnected() && AdsConfig.adsActive && AdsConfig.nativeIntroOneEnabled) {
            // An ad already held in AdsConfig.nativeLanguageAd is drawn straight into frAdsNative
            // with the medium layout. The callback bodies are empty, so load or show events cause
            // no further action here.
            val adNativeLanguage = AdsConfig.nativeLanguageAd
            if (adNativeLanguage != null) {
                val utilAds = AdmobFactory.getINSTANCE()
                utilAds.populateNativeAdView(this,
                    adNativeLanguage,
                    R.layout.layout_native_medium,
                    binding.frAdsNative,
                    binding.nativeButtonBotLoading.root,
                    object : NativeAdCallback {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        }

                        override fun onAdLoaded(data: ContentAd) {
                        }

                        override fun onAdImpression() {
                        }

                        override fun onAdClicked() {
                        }

                        override fun populateNativeAd() {
                        }

                        override fun onAdFailedToShow(adError: AdError) {
                        }
                    })
            } else {
                // With no ad held, one is loaded now using index 0. IS_SHOW_FLO, which the confirm
                // handler sets, decides which loader and unit set are used.
                if (DataLocalManager.getBoolean("IS_SHOW_FLO")) {
                    loadNativeLanguageFallbackAd(0)
                } else {
                    loadNativeLanguageAd(0)
                }
            }
        } else {
            binding.frAdsNative.visibility = View.GONE
        }

        langAdapter.itemClickCallback = object : ICallBackItem {
            override fun onItem(data: Any?) {

                // The second ad is loaded only while the tick is still INVISIBLE, so this happens
                // only when IS_SHOW_BACK was false. Example: a tap at 0 s and another at 0.5 s
                // both pass this check, because the tick only appears at 1.2 s. A tap after that
                // only updates the selection.
                if (binding.ivTick.visibility == View.INVISIBLE) {
                    //if ad health
                    if (isNetworkConnected() && AdsConfig.adsActive && AdsConfig.nativeIntroTwoEnabled) {
                        Log.d("!!!!!!!", "loadNativeLanguageSelect: ")
                        val adNativeLanguageSelect = AdsConfig.nativeLanguageSelectAd
                        if (adNativeLanguageSelect != null) {
                            val utilAds = AdmobFactory.getINSTANCE()
                            utilAds.populateNativeAdView(this@LanguageActivity,
                                adNativeLanguageSelect,
                                R.layout.layout_native_medium,
                                binding.frAdsNative,
                                binding.nativeButtonBotLoading.root,
                                object : NativeAdCallback {
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    }

                                    override fun onAdLoaded(data: ContentAd) {
                                    }

                                    override fun onAdImpression() {
                                    }

                                    override fun onAdClicked() {
                                    }

                                    override fun populateNativeAd() {
                                    }

                                    override fun onAdFailedToShow(adError: AdError) {
                                    }

                                })
                        } else {
                            if (DataLocalManager.getBoolean("IS_SHOW_FLO")) {
                                loadNativeLanguageFallbackAd(1)
                            } else {
                                loadNativeLanguageAd(1)
                            }
                        }
                    } else {
                        // The same conditions as the first slot, checked against
                        // nativeIntroTwoEnabled, hide the container when they fail.
                        binding.frAdsNative.visibility = View.GONE
                    }
                }
                // Show the confirm button after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.ivTick.visibility = View.VISIBLE
                }, 1200)

                // A null item stays null here, and any item that is not a LanguageModel would
                // throw ClassCastException.
                selectedLanguage = data as LanguageModel?
            }

        }

        binding.rvLanguage.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = langAdapter
        }

        binding.ivTick.setOnUnDoubleClickListener {
            if (selectedLanguage != null) {

                // Setting IS_SHOW_FLO makes later visits to this screen use
                // loadNativeLanguageFallbackAd for their ad.
                DataLocalManager.putBoolean("IS_SHOW_FLO", true)
                // The choice is saved as the model's JSON under CURRENT_LANGUAGE and is also sent
                // as an intent extra. The extra requires LanguageModel to be Serializable or
                // Parcelable for putExtra to accept it.
                val dataLocalManager = DataLocalManager.getInstance()!!
                dataLocalManager.mySharedPreferences?.putStringValue(
                    "CURRENT_LANGUAGE",
                    Gson().toJsonTree(selectedLanguage).asJsonObject.toString()
                )
                val intent = Intent(this, SetUpLanguageActivity::class.java)
                intent.putExtra("LanguageModel", selectedLanguage)
                val bundle =
                    ActivityOptions.makeCustomAnimation(this, R.anim.anim_in, R.anim.anim_out)
                        .toBundle()
                startActivity(intent, bundle)
                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen does not return here.
                finish()
            } else {
                showToast(getString(R.string.please_select_language))
            }
        }

        // The load runs on IO in viewModelScope, so it is tied to the view model rather than to
        // this coroutine. Collection restarts each time the activity reaches STARTED and stops
        // when it drops below it.
        lifecycleScope.launch {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getAllLanguage()
            }

            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is UiState.Loading -> {

                        }

                        is UiState.Success -> {
                            // An empty success keeps whatever list is already shown. Loading and
                            // Error leave the screen unchanged.
                            if (it.data.isNotEmpty()) {
                                langAdapter.items = it.data
                                langAdapter.notifyDataSetChanged()
                            }
                        }

                        is UiState.Error -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * typeAds 0 is used for the first slot and 1 after a tap, and each maps to its own unit id and
     * key. Any other value gives empty strings. Unlike the first request in initView, this helper
     * is tied to this activity's lifecycle and has no shimmer button.
     */
    private fun loadNativeLanguageAd(typeAds: Int) {
        val itemIdAdPreferId = when (typeAds) {
            0 -> "ca-app-pub-0000000000000000/0000000003"
            1 -> "ca-app-pub-0000000000000000/0000000004"
            else -> ""
        }
        val itemPremium = when (typeAds) {
            0 -> "native_language_1.1"
            1 -> "native_language_1.2"
            else -> ""
        }
        val nativeAdHelper = AdsConfig.createNativeAdHelper(
            context = this,
            lifecycleOwner = this,
            adUnitId = itemIdAdPreferId,
            itemPremium = itemPremium,
            shimmerLayoutView = R.layout.layout_native_medium,
            isNativedButton = false
        )

        // The content and shimmer views are set before requestAds, so the ad has a container to
        // render into when it arrives.
        nativeAdHelper.setNativeContentView(binding.frAdsNative)
        nativeAdHelper.setShimmerLayoutView(binding.nativeButtonBotLoading.root)
        nativeAdHelper.requestAds(NativeAdParam.Request)
    }

    /**
     * Same structure as loadNativeLanguageAd with a second set of units and keys. It is chosen
     * once IS_SHOW_FLO is true.
     */
    private fun loadNativeLanguageFallbackAd(typeAds: Int) {
        val itemIdAdPreferId = when (typeAds) {
            0 -> "ca-app-pub-0000000000000000/0000000005"
            1 -> "ca-app-pub-0000000000000000/0000000006"
            else -> ""
        }
        val itemPremium = when (typeAds) {
            0 -> "native_language_2.1"
            1 -> "native_language_2.2"
            else -> ""
        }
        val nativeAdHelper = AdsConfig.createNativeAdHelper(
            context = this,
            lifecycleOwner = this,
            adUnitId = itemIdAdPreferId,
            itemPremium = itemPremium,
            shimmerLayoutView = R.layout.layout_native_medium,
            isNativedButton = false
        )
        // The same order applies here: views are attached first, then the request is made.
        nativeAdHelper.setNativeContentView(binding.frAdsNative)
        nativeAdHelper.setShimmerLayoutView(binding.nativeButtonBotLoading.root)
        nativeAdHelper.requestAds(NativeAdParam.Request)
    }
}
