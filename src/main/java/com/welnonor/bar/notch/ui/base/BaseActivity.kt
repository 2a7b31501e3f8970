/*
 * Gives each screen a shared base: the view binding, system bar styling, the stored UI language, a
 * coroutine scope and helpers for connectivity, banner ads and navigation. Before onCreate runs,
 * attachBaseContext swaps in a context set to the stored language. onCreate then styles the
 * window, with one style for the permission screen and another for the rest, creates the job, sets
 * the binding as content, computes percentWidth and calls initView, so subclasses can use all of
 * these in initView. The job and the local network receiver last from onCreate until onDestroy
 * cancels and unregisters them.
 */
package com.welnonor.bar.notch.ui.base

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.PermissionActivity
import com.welnonor.bar.notch.utils.AdsConfig

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity<B : ViewBinding>(private val bindingInflater: (LayoutInflater) -> B) :
    AppCompatActivity(),
    BaseView,
    CoroutineScope {
    /**
     * Inflated on first read, normally by setContentView in onCreate, and the same instance is
     * returned on every later read.
     */
    val binding by lazy { bindingInflater(layoutInflater) }
    /**
     * Set at the start of onCreate; onWindowFocusChanged reads it, so it must not be read before
     * onCreate.
     */
    private lateinit var decorView: View
    /**
     * One percent of the screen width in pixels, 0 until onCreate sets it; for a 1080 px wide
     * screen it is 10.8.
     */
    var percentWidth: Float = 0F

    /** The same one percent of screen width, under the name some screens use. */
    val pixelsPerPercent: Float
        get() = percentWidth
    private lateinit var job: Job
    /**
     * Coroutines launched from this scope run on the IO dispatcher and are tied to job, which
     * onDestroy cancels. Reading this before onCreate throws, because job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.IO + job + job
        }

    /** Builds the screen's UI. Screens that build it in setUp instead get it called from here. */
    open fun initView() {
        setUp()
    }

    /**
     * Empty hook that is reached only through the default initView, so a subclass that overrides
     * initView without calling super skips it.
     */
    open fun setUp() {
    }

    /**
     * Returns true if any network whose type name contains WIFI or MOBILE is connected, and false
     * otherwise. For example, a disconnected Wi-Fi network and a connected mobile network give
     * true, and an empty network list gives false.
     */
    fun isNetworkConnected(): Boolean {
            val conMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager)
            val infoAvailableNetworks = conMgr.allNetworkInfo

            var isWifiConnected = 0
            var isMobileConnected = 0
            for (i in infoAvailableNetworks.indices) {
                val tempNetworkInfo = infoAvailableNetworks[i]

                if (tempNetworkInfo.typeName.contains("WIFI") && tempNetworkInfo.isConnected) {
                    isWifiConnected = 1
                }
                if (tempNetworkInfo.typeName.contains("MOBILE") && tempNetworkInfo.isConnected) {
                    isMobileConnected = 1
                }
            }
            return isWifiConnected != 0 || isMobileConnected != 0
    }

    /**
     * Runs before onCreate, so every resource lookup in this activity uses the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = DataLocalManager.getLanguage()
        // With no stored language, or if applying it throws, the context falls back to English;
        // only the success path also changes the process-wide default locale.
        val newContext = if (language != null) {
            try {
                Locale.setDefault(language.locale)
                val config = Configuration(newBase.resources.configuration)
                config.setLocale(language.locale)
                newBase.createConfigurationContext(config)
            } catch (e: Exception) {
                e.printStackTrace()
                val config = Configuration(newBase.resources.configuration)
                config.setLocale(Locale.ENGLISH)
                newBase.createConfigurationContext(config)
            }
        } else {
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(Locale.ENGLISH)
            newBase.createConfigurationContext(config)
        }
        // super must receive the new context, or the locale change would not reach this activity's
        // resources.
        super.attachBaseContext(newContext)
    }

    /**
     * True only for PermissionActivity instances; onCreate and onWindowFocusChanged use it to
     * choose the window style.
     */
    open fun isPermissionScreen(): Boolean {
            return if (this is PermissionActivity) {
                true
            } else {
                false
            }
    }

    /**
     * The container is hidden only when there is no network, banners are disabled or isShowBanner
     * is false.
     */
    fun loadBanner(bannerContainer: FrameLayout, isShowBanner: Boolean) {
        if (isNetworkConnected() && AdsConfig.isBannerEnabled && isShowBanner) {
            // If ads are not allowed, no helper is made and the container keeps its current
            // visibility.
            val bannerHelper = if (AdsConfig.isAdsAllowed(this) && AdsConfig.isBannerEnabled) {
                val config = BannerAdConfig(
                    "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx",
                    "",
                    null,
                    true,
                    false,
                    0,
                    true,
                    "banner_setting"
                )
                config.collapsibleGravity = "bottom"
                BannerAdHelper(this, this, config)
            } else {
                null
            }
            if (bannerHelper != null) {
                bannerHelper.setBannerContentView(bannerContainer)
                bannerHelper.requestAds(BannerAdParam.Request)
            }
        } else {
            bannerContainer.visibility = View.GONE
        }
    }

    /**
     * ComponentName takes the package from this context, so className must be the fully qualified
     * name of an activity in this app's package.
     */
    fun openActivity(className: String, isFinish: Boolean) {
        val intent = Intent()
        intent.component = ComponentName(this, className)
        // Raw ids of the enter and exit animation resources
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, 2130772035, 2130772037).toBundle())
        // finish runs after startActivity, so this screen is removed from the back stack once the
        // next one has been launched.
        if (isFinish) {
            finish()
        }
    }

    /**
     * Receives only broadcasts sent through LocalBroadcastManager in this process. It ignores
     * intents with a null or empty action, and a missing extra counts as no network.
     */
    private val netWorkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionName = intent.action
            if (actionName == null || actionName.isEmpty()) {
                return
            }
            val isNetworkAvailable: Boolean =
                intent.getBooleanExtra("NETWORK_AVAILABLE", false)
            if (isNetworkAvailable) {
                // Nothing is done when the network becomes available
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        decorView = window.decorView

        // Ordinary screens get a transparent status bar with the layout drawn behind it and light
        // status bar styling.
        if (!isPermissionScreen()) {
            val statusColors = intArrayOf(
                Color.TRANSPARENT,
                Color.parseColor("#01ffffff")
            )
            val colorsBottom = intArrayOf(
                Color.TRANSPARENT,
                Color.parseColor("#01ffffff")
            )
            val view = window.decorView
            // The status bar takes the first entry of its array and the navigation bar takes the
            // second entry of the other.
            window.statusBarColor = statusColors[0]
            window.navigationBarColor = colorsBottom[1]
            view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            // The permission screen instead draws without window limits and hides the navigation
            // bar in sticky immersive mode.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

        // Created before initView, so coroutines launched there already have a job that onDestroy
        // can cancel.
        job = Job()

        // Setting view binding
        setContentView(binding.root)
        // Computed after the content is set and before initView, so initView can size views from
        // it.
        percentWidth = resources.displayMetrics.widthPixels / 100F

        // Callback
        initView()

        // Paired with the unregister call in onDestroy; both use the same receiver instance.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(netWorkReceiver, IntentFilter("ACTION_SERVICE_NETWORK"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops every coroutine still running in this activity's scope.
        job.cancel()
        // A failed unregister is only logged, so onDestroy still completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(netWorkReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reapplies the permission screen's immersive flags each time focus changes, so its
     * full-screen style returns after, for example, a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isPermissionScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.navigationBarColor = Color.parseColor("#01ffffff")
            window.statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
