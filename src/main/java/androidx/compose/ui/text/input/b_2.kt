package androidx.compose.ui.text.input

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.collection.MutableVector
import androidx.viewpager2.widget.ViewPager2

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.welnonor.bar.notch.adapter.ViewPagerAdapter
import com.welnonor.bar.notch.controllers.ScreenShotController
import com.welnonor.bar.notch.databinding.ActivityLanguageBinding
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.MoreActivity
import com.welnonor.bar.notch.ui.language.LanguageActivity
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

import java.lang.ref.Reference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one deferred task chosen by kind. The target must have exactly the type that branch casts
 * it to, or the cast throws ClassCastException.
 */
class b_2(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind without its own branch, including values outside 0 to 28, falls to the last
        // branch and must carry a VungleThreadPoolExecutor.
        when (kind) {
            0 -> {
                // Replays the queued text input commands while the view has focus
                val service = target as TextInputServiceAndroid
                service.m = null
                val queue: MutableVector<*> = service.l
                if (!service.a.isFocused) {
                    queue.f()
                } else {
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val size = queue.d
                    val content = queue.b
                    // Commands are folded in queue order into one net result, so only the outcome
                    // of the whole batch is applied. For example, ordinal 0 followed by a keyboard
                    // command other than ShowKeyboard gives startInput true and showKeyboard
                    // false.
                    for (i in 0 until size) {
                        val command = content[i] as TextInputServiceAndroid.TextInputCommand
                        when (command.ordinal) {
                            0 -> {
                                startInput = true
                                showKeyboard = true
                            }
                            1 -> {
                                startInput = false
                                showKeyboard = false
                            }
                            // After a stop in this batch, keyboard commands are ignored until a
                            // later ordinal 0, so ShowKeyboard cannot show a keyboard for stopped
                            // input.
                            2, 3 -> if (startInput != false) {
                                showKeyboard = command == TextInputServiceAndroid.TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                    // When input starts, this call comes before the keyboard change. When it
                    // stops, the same call comes after it. If neither happened, the call is not
                    // made.
                    if (startInput == true) {
                        service.b.d()
                    }
                    val show = showKeyboard
                    // Null means no command in the batch set the keyboard, so it is left
                    // unchanged.
                    if (show != null) {
                        if (show) {
                            service.b.b()
                        } else {
                            service.b.e()
                        }
                    }
                    if (startInput == false) {
                        service.b.d()
                    }
                }
            }
            2 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            3 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            4 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            5 -> MaxNativeAdView.c(target as MaxNativeAdView)
            6 -> MaxAdPlacer.b(target as MaxAdPlacer)
            7 -> {
                // Global action 9 takes a screenshot
                ((target as ScreenShotController).service as MAccessibilityService).performGlobalAction(9)
            }
            8 -> {
                // Stores the packages of the camera and phone apps found among launcher activities
                val activity = target as HomeActivity
                try {
                    val packageManager: PackageManager = activity.packageManager
                    val intent = Intent("android.intent.action.MAIN", null)
                    intent.addCategory("android.intent.category.LAUNCHER")
                    // Every match overwrites the stored package, so the last matching activity in
                    // query order wins. With no match, the old value is kept.
                    for (info in packageManager.queryIntentActivities(intent, 0)) {
                        val label = info.loadLabel(packageManager).toString()
                        val packageName = info.activityInfo.packageName
                        val lowerLabel = label.lowercase(Locale.getDefault())
                        if (lowerLabel == activity.getStringByName("accessibility_camera_button").lowercase(Locale.ROOT)) {
                            activity.prefManager?.let {
                                it.prefs.edit().putString("CAMERA_PKG_V1", packageName).apply()
                            }
                        }
                        val isPhone = lowerLabel == activity.getStringByName("accessibility_phone_button").lowercase(Locale.ROOT) ||
                            info.activityInfo.name.lowercase(Locale.getDefault()) == "dialler"
                        if (isPhone) {
                            activity.prefManager?.let {
                                it.prefs.edit().putString("PHONE_PKG_V1", packageName).apply()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception ends the scan, and packages already stored stay saved.
                    e.printStackTrace()
                }
            }
            9 -> {
                val activity = target as MoreActivity
                activity.showLoading(false)
                val pager: ViewPager2 = activity.viewPager
                pager.adapter = ViewPagerAdapter(activity)
                // State saving is turned off for the pager, so its page state is not restored if
                // the activity is recreated.
                pager.isSaveEnabled = false
            }
            10 -> {
                val activity = target as LanguageActivity
                val ivTick: View = (activity.getBinding() as ActivityLanguageBinding).ivTick
                ivTick.visibility = View.VISIBLE
            }
            11 -> {
                val reason = target as FlushReason
                // This is the same guard pattern as the later app-event branches. When
                // CrashShieldHandler.b returns true the work is skipped, and any Throwable goes to
                // CrashShieldHandler.a, never to the caller.
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }
            12 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            13 -> {
                val applicationId = target as String
                if (!CrashShieldHandler.b(CodelessManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val identifiers = AttributionIdentifiers.Companion.a(FacebookSdk.a())
                        val extInfoArray = JSONArray()
                        // Build.MODEL can be null, and an empty string keeps every later extinfo
                        // field at a fixed index.
                        extInfoArray.put(Build.MODEL ?: "")
                        if (identifiers != null && identifiers.a() != null) {
                            extInfoArray.put(identifiers.a())
                        } else {
                            // Missing identifiers also leave an empty placeholder instead of
                            // shifting the array.
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (AppEventUtility.c()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            locale = FacebookSdk.a().resources.configuration.locale
                        } catch (e: Exception) {
                            // falls back to the default locale below
                        }
                        val resolvedLocale: Locale = locale ?: Locale.getDefault()
                        // For example, English in the United States gives "en_US", and a locale
                        // with no country gives "en_".
                        extInfoArray.put(resolvedLocale.language + "_" + resolvedLocale.country)
                        bundle.putString("device_session_id", CodelessManager.a())
                        bundle.putString("extinfo", extInfoArray.toString())
                        // Locale.US keeps the path independent of device formatting, so an id of
                        // "123" gives "123/app_indexing_session".
                        val graphPath = String.format(Locale.US, "%s/app_indexing_session", applicationId)
                        val response: JSONObject? =
                            GraphRequest(null, graphPath, bundle, HttpMethod.POST, null, 32).c().b
                        val indexingEnabled: AtomicBoolean = CodelessManager.g
                        // A null response, or one without the flag, counts as disabled.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!indexingEnabled.get()) {
                            CodelessManager.e = null
                        } else {
                            val indexer: ViewIndexer? = CodelessManager.d
                            indexer?.c()
                        }
                        CodelessManager.h = false
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessManager::class.java, e)
                    }
                }
            }
            14 -> {
                val matcher = target as CodelessMatcher
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, e)
                    }
                }
            }
            15 -> {
                val observer = target as ViewObserver
                if (!CrashShieldHandler.b(ViewObserver::class.java)) {
                    try {
                        val activityReference: Reference<*> = observer.b
                        // An Exception in the scan ends it for this run without reaching
                        // CrashShieldHandler, while other Throwables still go to it.
                        try {
                            // The referent can be cleared at any time, so each get may return
                            // null, and both results are checked.
                            val rootView = AppEventUtility.b(activityReference.get() as Activity?)
                            val activity = activityReference.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (view in SuggestedEventViewHierarchy.a(rootView) as ArrayList<View>) {
                                    // Views for which SensitiveUserDataUtils.b returns true are
                                    // never inspected for text.
                                    if (SensitiveUserDataUtils.b(view)) {
                                        continue
                                    }
                                    val text = SuggestedEventViewHierarchy.d(view)
                                    // Only text of 1 to 300 characters is passed to
                                    // ViewOnClickListener. Empty text or longer text, such as a
                                    // 301-character label, is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        ViewOnClickListener.Companion.b(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // views that cannot be inspected are skipped
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ViewObserver::class.java, e)
                    }
                }
            }
            16 -> FacebookWebFallbackDialog.g(target as FacebookWebFallbackDialog)
            17 -> (target as FetchedAppGateKeepersManager.Callback).a()
            18 -> (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).a()
            19 -> FileLruCache.a(target as FileLruCache)
            20 -> (target as DeviceAuthDialog).n()
            21 -> {
                val popup = target as ToolTipPopup
                if (!CrashShieldHandler.b(ToolTipPopup::class.java)) {
                    try {
                        popup.a()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ToolTipPopup::class.java, e)
                    }
                }
            }
            22 -> WorkInitializer.b(target as WorkInitializer)
            23 -> CarouselLayoutManager.c(target as CarouselLayoutManager)
            25 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            26 -> FirebaseInstallations.b(target as FirebaseInstallations)
            27 -> {
                val picker = target as ColorPickerView
                picker.a(picker.color, true)
                picker.c(picker.d)
            }
            28 -> BrightnessSlideBar.f(target as BrightnessSlideBar)
            else -> AnalyticsClient.c(target as VungleThreadPoolExecutor)
        }
    }
}
