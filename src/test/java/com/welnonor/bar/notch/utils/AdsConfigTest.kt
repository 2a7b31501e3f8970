/*
 * Robolectric tests of AdsConfig's interstitial and banner paths when no ad is served, each driven
 * on the main looper. setUp puts a DataLocalManager over real shared preferences, calls
 * wifiOnline, and resets AdsConfig's lastAdShownTime and adsActive, because AdsConfig is one
 * object whose fields outlive a single test. Tests that show or load an ad build a BannerScreen,
 * whose initView calls loadBanner. They then idle the looper so that posted callbacks have run
 * before anything is asserted.
 */
package com.welnonor.bar.notch.utils

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ads.admob.data.ContentAd
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import com.welnonor.bar.notch.ui.base.BaseActivity
import com.welnonor.bar.notch.ui.question_old.NativeLanguageAdCallback
import com.welnonor.bar.notch.ui.question_old.NativeLanguageSelectAdCallback
import com.welnonor.bar.notch.wifiOnline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen as the choosers build it: a banner frame loaded from initView. */
class BannerScreen : BaseActivity<ViewBinding>({ inflater ->
    val root = FrameLayout(inflater.context)
    ViewBinding { root }
}) {
    // Created on first use and added to the binding root, which the lambda above makes a
    // FrameLayout, so the cast holds; later accesses return the same frame.
    val bannerFrame by lazy { FrameLayout(this).also { (binding.root as FrameLayout).addView(it) } }

    override fun initView() {
        loadBanner(bannerFrame, AdsConfig.nativeLanguageSelectEnabled)
    }
}

/** The interstitial and banner rules the Home menu, the settings rows and the choosers rely on, with no ad served. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigTest {
    /**
     * Runs every task queued on the main looper, so callbacks that the ad code posts arrive before
     * an assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        wifiOnline(app)
        AdsConfig.lastAdShownTime = 0L
        AdsConfig.adsActive = true
    }

    @Test
    fun showInterHomeRunsTheContinuationOnceWhenNoAdIsLoaded() {
        val activity = Robolectric.buildActivity(BannerScreen::class.java).setup().get()
        AdsConfig.requestInterHome(activity)
        idle()
        var continued = 0
        // Counting the calls, rather than setting a flag, makes the assertion fail both when the
        // continuation is dropped and when it runs twice.
        AdsConfig.showInterHome(activity, activity, AdsConfig.interHomeEnabled) { continued++ }
        idle()
        assertEquals(1, continued)
    }

    @Test
    fun showInterDoneRunsTheContinuationOnceWhenNoAdIsLoaded() {
        val activity = Robolectric.buildActivity(BannerScreen::class.java).setup().get()
        var continued = 0
        AdsConfig.showInterDone(activity, activity) { continued++ }
        idle()
        assertEquals(1, continued)
    }

    @Test
    fun languageSlotCallbacksKeepTheAdTheyLoad() {
        val first = object : ContentAd() {}
        val second = object : ContentAd() {}
        NativeLanguageAdCallback().onAdLoaded(first)
        NativeLanguageSelectAdCallback().onAdLoaded(second)
        // assertSame checks identity, so a swapped slot or a stored copy would fail.
        assertSame(first, AdsConfig.nativeLanguageAd)
        assertSame(second, AdsConfig.nativeLanguageSelectAd)
    }

    @Test
    fun loadBannerHidesTheBannerSpaceWhenNoAdIsServed() {
        val activity = Robolectric.buildActivity(BannerScreen::class.java).setup().get()
        idle()
        assertEquals(View.GONE, activity.bannerFrame.visibility)
        assertEquals(0, activity.bannerFrame.childCount)
    }
}
