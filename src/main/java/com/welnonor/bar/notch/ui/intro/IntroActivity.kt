/*
 * Runs the four-page onboarding pager and decides where the user goes when it finishes. initView
 * fills the injected adapter, then drives the screen from ViewPager2 callbacks: onPageSelected
 * sets the top image, button label, description, hand view and which of the two native ad frames
 * shows. The action button either advances one page or, on the last page, leaves for the home or
 * permission screen. Native ads are requested up front and by two posted loaders that both clear
 * and refill frAdsNative and frAdsNative2. The preference IS_SHOW_INTRO is read to choose the exit
 * screen and then set to true.
 */
package com.welnonor.bar.notch.ui.intro

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.DepthPageTransformer
import com.welnonor.bar.notch.databinding.ActivityIntroBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.model.OnBoardingModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.PermissionActivity
import com.welnonor.bar.notch.utils.AdsConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity<ActivityIntroBinding>() {
    /**
     * Filled with the four pages in initView; the size of its items list also sets the last-page
     * check in the action button handler.
     */
    @Inject
    lateinit var pageAdapter: PagerOnBoardingAdapter
    companion object {
        /**
         * Position of the first page, used as the first case of both when blocks in
         * onPageSelected.
         */
        const val startPage = 0
    }

    override fun isPermissionScreen(): Boolean {
        return true
    }

    /**
     * Steps run in this order: a guarded early ad request, the page list, the posted ad loaders,
     * then pager setup with its page and click callbacks.
     */
    override fun initView() {
        // Both branches run the same guarded request, so the preference value does not change what
        // is loaded here.
        if (DataLocalManager.getBooleanPref("IS_SHOW_INTRO")){
            // A connection, ads switched on and the permission native flag must all be true;
            // otherwise no helper is made.
            if (AdsConfig.hasInternetConnection(this) && AdsConfig.adsActive && AdsConfig.nativePermissionEnabled) {
                // This helper observes the process lifecycle rather than this activity and is
                // given no content or shimmer view, so here it only starts a load of the 1.2 unit.
                val nativeAdHelper = AdsConfig.createNativeAdHelper(
                    activity = this,
                    lifecycleObserver = ProcessLifecycleOwner.get(),
                    adUnitId = "YOUR_NATIVE_ONBOARDING_1_2_AD_UNIT_ID",
                    nameAds = "native_onboarding_1.2",
                    layoutId = R.layout.layout_native_button_top,
                    isUnifiedNative = true,
                )
                nativeAdHelper.requestAds(NativeAdParam.Request)
                nativeAdHelper.registerAdListener(object : NativeAdCallback {
                    override fun onAdLoaded(data: ContentAd) {
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun populateNativeAd() {
                    }
                })
            }
        }else{
            // Same guard, unit and request as the branch above.
            if (AdsConfig.hasInternetConnection(this) && AdsConfig.adsActive && AdsConfig.nativePermissionEnabled) {
                val nativeAdHelper = AdsConfig.createNativeAdHelper(
                    activity = this,
                    lifecycleObserver = ProcessLifecycleOwner.get(),
                    adUnitId = "YOUR_NATIVE_ONBOARDING_1_2_AD_UNIT_ID",
                    nameAds = "native_onboarding_1.2",
                    layoutId = R.layout.layout_native_button_top,
                    isUnifiedNative = true,
                )
                nativeAdHelper.requestAds(NativeAdParam.Request)
                nativeAdHelper.registerAdListener(object : NativeAdCallback {
                    override fun onAdLoaded(data: ContentAd) {
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun populateNativeAd() {
                    }
                })
            }
        }

        // The order of these four pages must match positions 0 to 3 in onPageSelected. The list
        // size sets the index the action button finishes on: size 4 gives index 3. Descriptions
        // are empty and no page carries a native ad.
        pageAdapter.items = listOf(
            OnBoardingModel(
                getString(R.string.title_intro_1),
                "",
                R.drawable.on_boarding_one,
                null
            ),
            OnBoardingModel(
                getString(R.string.title_intro_2),
                "",
                R.drawable.on_boarding_two,
                null
            ),
            OnBoardingModel(
                getString(R.string.title_intro_3),
                "",
                R.drawable.on_boarding_three,
                null
            ),
            OnBoardingModel(
                getString(R.string.title_intro_4),
                "",
                R.drawable.on_boarding_four,
                null
            )
        )
        // The adapter reads items only when binding, so this refresh is needed after the list is
        // replaced.
        pageAdapter.notifyDataSetChanged()

        if (AdsConfig.nativeHomeEnabled) {
            // Posting defers the load until after initView returns; with both flags on, the two
            // posts run in order, so loadNativeOnboarding2 clears and refills the same frames
            // after loadNativeOnboarding1.
            Handler(Looper.getMainLooper()).post { loadNativeOnboarding1() }
        } else binding.frAdsNative.visibility = View.GONE

        // Keyed to the permission native flag, like the early request at the top of initView.
        if (AdsConfig.nativePermissionEnabled) {
            Handler(Looper.getMainLooper()).post { loadNativeOnboarding2() }
        } else binding.frAdsNative2.visibility = View.GONE

        binding.pager.apply {
            adapter = pageAdapter
            // A limit of 6 is more than the four pages, so every page stays laid out once created.
            offscreenPageLimit = 6
            isUserInputEnabled = true
            setPageTransformer(DepthPageTransformer())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selection runs two passes: the first sets the top image, the second the
                // texts, hand hint and ad frames.
                override fun onPageSelected(position: Int) {
                    // Positions above 3 fall to the empty else and leave the image as it was.
                    when (position) {
                        startPage -> {
                            binding.imageView.visibility = View.VISIBLE
                            binding.imageView.setImageResource(R.drawable.ic_intro_impage_1)
                        }

                        1 -> {
                            binding.imageView.visibility = View.VISIBLE
                            binding.imageView.setImageResource(R.drawable.ic_intro_impage_2)
                        }

                        2 -> {
                            binding.imageView.visibility = View.VISIBLE
                            binding.imageView.setImageResource(R.drawable.ic_intro_impage_3)
                        }

                        3 -> {
                            binding.imageView.visibility = View.VISIBLE
                            binding.imageView.setImageResource(R.drawable.ic_intro_impage_4)
                        }

                        else -> {
                        }
                    }
                    // This when has no else, so a position above 3 leaves every view as the
                    // previous page set it.
                    when (position) {
                        startPage -> {
                            binding.tvAction.visibility = View.VISIBLE
                            binding.tvAction.text = getString(R.string.txt_next)
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescription.text = getString(R.string.title_intro_1)
                            // The hand hint shows only on positions 1 and 2.
                            binding.vHand.visibility = View.GONE
                            // frAdsNative is visible only on the first page and frAdsNative2 only
                            // on the last; the middle pages hide both.
                            binding.frAdsNative.visibility = View.VISIBLE
                            binding.frAdsNative2.visibility = View.GONE
                        }

                        1 -> {
                            binding.tvAction.visibility = View.VISIBLE
                            binding.tvAction.text = getString(R.string.txt_next)
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescription.text = getString(R.string.title_intro_2)
                            binding.vHand.visibility = View.VISIBLE
                            binding.frAdsNative.visibility = View.GONE
                            binding.frAdsNative2.visibility = View.GONE
                        }

                        2 -> {
                            binding.tvAction.visibility = View.VISIBLE
                            binding.tvAction.text = getString(R.string.txt_next)
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescription.text = getString(R.string.title_intro_3)
                            binding.vHand.visibility = View.VISIBLE
                            binding.frAdsNative.visibility = View.GONE
                            binding.frAdsNative2.visibility = View.GONE
                        }

                        3 -> {
                            binding.tvAction.visibility = View.VISIBLE
                            // Only the last page switches the label to get-started, matching the
                            // finish branch of the click handler.
                            binding.tvAction.text = getString(R.string.txt_getStarted)
                            binding.tvDescription.visibility = View.VISIBLE
                            binding.tvDescription.text = getString(R.string.title_intro_4)
                            binding.vHand.visibility = View.GONE
                            binding.frAdsNative2.visibility = View.VISIBLE
                            binding.frAdsNative.visibility = View.GONE
                        }
                    }
                }
            })
            // currentItem here is the pager's, since this runs inside binding.pager.apply.
            binding.tvAction.setOnUnDoubleClickListener {
                // With 4 items the finish branch runs at index 3; at index 1, for example, the
                // pager scrolls smoothly to index 2.
                if (currentItem == pageAdapter.items.size - 1) {
                    // The flag is read before it is written below, so a run that starts with it
                    // unset ends at PermissionActivity.
                    if (DataLocalManager.getBooleanPref("IS_SHOW_INTRO")) {
                        openActivity(HomeActivity::class.java.name, true)
                    } else {
                        openActivity(PermissionActivity::class.java.name, true)
                    }
                    // Set after the start call, whichever screen was opened.
                    DataLocalManager.putBoolean("IS_SHOW_INTRO", true)
                } else {
                    binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                }
            }
        }
    }

    /**
     * Binds unit 1.1 to frAdsNative with the first shimmer and unit 1.2 to frAdsNative2 with the
     * second; both helpers observe this activity, and each gets its content and shimmer views
     * before requestAds is called.
     */
    private fun loadNativeOnboarding1(){
        // Emptying both frames first drops any views they hold, including those placed by the
        // other onboarding loader.
        binding.frAdsNative.removeAllViews()
        binding.frAdsNative2.removeAllViews()
        val nativeAdHelper1 = AdsConfig.createNativeAdHelper(
            activity = this,
            lifecycleObserver = this@IntroActivity,
            adUnitId = "YOUR_NATIVE_ONBOARDING_1_1_AD_UNIT_ID",
            nameAds = "native_onboarding_1.1",
            layoutId = R.layout.layout_native_manager,
            isUnifiedNative = false,
        )
        nativeAdHelper1.setNativeContentView(binding.frAdsNative)
        nativeAdHelper1.setShimmerLayoutView(binding.loadingOne.root)
        nativeAdHelper1.requestAds(NativeAdParam.Request)
        // Same unit and layout as the early request in initView, but with isUnifiedNative false
        // and tied to this activity's lifecycle.
        val nativeAdHelper2 = AdsConfig.createNativeAdHelper(
            activity = this,
            lifecycleObserver = this@IntroActivity,
            adUnitId = "YOUR_NATIVE_ONBOARDING_1_2_AD_UNIT_ID",
            nameAds = "native_onboarding_1.2",
            layoutId = R.layout.layout_native_button_top,
            isUnifiedNative = false,
        )
        nativeAdHelper2.setNativeContentView(binding.frAdsNative2)
        nativeAdHelper2.setShimmerLayoutView(binding.loadingTwo.root)

        nativeAdHelper2.requestAds(NativeAdParam.Request)
    }
    /**
     * Same steps as loadNativeOnboarding1 with the 2.1 and 2.2 units; it also empties both frames
     * first, so it clears whatever views they hold when it runs.
     */
    private fun loadNativeOnboarding2(){
        binding.frAdsNative.removeAllViews()
        binding.frAdsNative2.removeAllViews()
        val nativeAdHelper1 = AdsConfig.createNativeAdHelper(
            activity = this,
            lifecycleObserver = this@IntroActivity,
            adUnitId = "YOUR_NATIVE_ONBOARDING_2_1_AD_UNIT_ID",
            nameAds = "native_onboarding_2.1",
            layoutId = R.layout.layout_native_manager,
            isUnifiedNative = false,
        )
        nativeAdHelper1.setNativeContentView(binding.frAdsNative)
        nativeAdHelper1.setShimmerLayoutView(binding.loadingOne.root)
        nativeAdHelper1.requestAds(NativeAdParam.Request)
        val nativeAdHelper2 = AdsConfig.createNativeAdHelper(
            activity = this,
            lifecycleObserver = this@IntroActivity,
            adUnitId = "YOUR_NATIVE_ONBOARDING_2_2_AD_UNIT_ID",
            nameAds = "native_onboarding_2.2",
            layoutId = R.layout.layout_native_button_top,
            isUnifiedNative = false,
        )
        nativeAdHelper2.setNativeContentView(binding.frAdsNative2)
        nativeAdHelper2.setShimmerLayoutView(binding.loadingTwo.root)

        nativeAdHelper2.requestAds(NativeAdParam.Request)
    }

}
