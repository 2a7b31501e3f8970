/*
 * Sets up process-wide state when the application starts: Firebase, a DataLocalManager backed by
 * MySharePreferences, static references to the application and its context, the AdMob SDK, and an
 * app-resume ad helper bound to the process lifecycle. The companion fields are filled only inside
 * onCreate, so reading appContext, ctx or appResumeAdHelper before onCreate has run throws
 * UninitializedPropertyAccessException. Ad setup runs in a chain: the MexaAdjustConfig is built
 * first, passed into MexaAdConfig, and handed to initAdmob before the resume helper is created.
 */
package com.welnonor.bar.notch

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.config.EventConfig
import com.ads.admob.config.MexaAdConfig
import com.ads.admob.config.MexaAdjustConfig
import com.ads.admob.helper.appoppen.AppResumeAdConfig
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import com.welnonor.bar.notch.ui.SplashActivity
import com.google.android.gms.ads.AdActivity
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class TPApp : Hilt_TPApp() {
    override fun onCreate() {
        // With Hilt's generated base class, the component is created in super.onCreate, so this
        // call has to come before anything else here.
        super.onCreate()
        FirebaseApp.initializeApp(this)
        DataLocalManager.instance = DataLocalManager().apply {
            sharePreferences = MySharePreferences(this@TPApp)
        }
        // The reference is set only while it is still null, so a later onCreate in the same
        // process keeps the first one.
        if (instance == null) {
            instance = this
        }
        appContext = applicationContext
        val data = MexaAdjustConfig
            .Build(getString(R.string.key_id_app_token), true, getString(R.string.key_id_adjust))
            .build()
        // Interstitials have no minimum gap (0), and the loading screen times out after 25000 ms.
        val adConfig = MexaAdConfig.Builder(adjustConfig = data)
            .intervalBetweenInterstitial(0)
            .buildVariantProduce(false)
            .mediationProvider(0)
            .eventConfig(EventConfig(timeOutShowLoading = 25000))
            .listTestDevices(arrayListOf(getString(R.string.test_devices)))
            .build()
        AdmobFactory.getINSTANCE().initAdmob(this, adConfig)

        val activities = arrayListOf<Class<*>>(
            AdActivity::class.java,
            SplashActivity::class.java
        )
        val resumeAdConfig =
            AppResumeAdConfig("ca-app-pub-0000000000000000/0000000000", activities, isEnableAppResume = true, screenShowingAdResume = "appopen_resume")
        // Built last, after initAdmob, and tied to ProcessLifecycleOwner so it follows the whole
        // app's foreground and background changes rather than a single activity.
        appResumeAdHelper = AppResumeAdHelper(this, ProcessLifecycleOwner.get(), resumeAdConfig)
    }

    companion object {
        var instance: TPApp? = null
        lateinit var appContext: Context
        /**
         * lateinit: assigned in onCreate, so any access before then throws.
         */
        lateinit var appResumeAdHelper: AppResumeAdHelper

        /** The application context, for code that has no Context of its own. */
        val ctx: Context
            get() = appContext
    }

}
