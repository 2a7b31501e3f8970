/*
 * Reaches branches of DeferredActionRunnable and ClickDispatcher selected by the integer passed
 * with their target. Each test builds the real screen or service, constructs the runnable or
 * listener with one index, calls run or onClick directly, and checks the side effect. The branches
 * covered are the phone-app lookup from HomeActivity, the language tick, a CustomSwitch toggle,
 * and two effects in the service: a global action and removal of the overlay container.
 */
package com.welnonor.bar.notch.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.welnonor.bar.notch.utils.DeferredActionRunnable
import com.welnonor.bar.notch.adapter.CustomNotificationAdapter
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.setNetworks
import com.welnonor.bar.notch.callback.StatusResultSwitch
import com.welnonor.bar.notch.controllers.ScreenShotController
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.ui.language.LanguageActivity
import com.welnonor.bar.notch.viewcustom.CustomSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers

/** The app branches of the merged-lambda dispatchers that the screens' own tests do not reach. */
@RunWith(RobolectricTestRunner::class)
class DispatcherBranchesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun offline() {
        setNetworks(app, false)
    }

    @Test
    fun homeStoresThePhoneAppFoundAmongLauncherActivities() {
        // The only launcher activity installed belongs to com.example.phone, under the class name
        // "dialler".
        val dialler = ComponentName("com.example.phone", "dialler")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(dialler)
            addIntentFilterForActivity(dialler, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // run is called on the test thread rather than posted, so its effect can be checked at
        // once.
        DeferredActionRunnable(home, 8).run()
        val prefs = PrefManager(app).preferences
        // The phone package is stored from that activity, while CAMERA_PKG_V1 stays unset.
        assertEquals("com.example.phone", prefs.getString("PHONE_PKG_V1", null))
        assertNull(prefs.getString("CAMERA_PKG_V1", null))
    }

    @Test
    fun languageTickAndSwitchToggle() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        DeferredActionRunnable(language, 10).run()
        // The branch makes the language screen's tick visible.
        assertEquals(View.VISIBLE, language.binding.ivTick.visibility)

        val results = ArrayList<Boolean>()
        val switch = CustomSwitch(language)
        switch.setOnResult(object : StatusResultSwitch { override fun onSwitchResult(isChecked: Boolean) { results.add(isChecked) } })
        // Two clicks through the same branch report true and then false, so each click flips the
        // switch and passes the new state to the listener.
        ClickDispatcher(switch, 7).onClick(switch)
        ClickDispatcher(switch, 7).onClick(switch)
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun serviceTakesTheScreenshotAndStopsFromThePanel() {
        // The flag is written with commit into the file named by the package before the service is
        // built.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
        val service = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        // create() does not connect an accessibility service, so onServiceConnected is called by
        // reflection.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        DeferredActionRunnable(ScreenShotController(service), 7).run()
        // The shadow records each global action the service performs; here the list holds just the
        // value 9.
        assertEquals(listOf(9), shadowOf(service).globalActionsPerformed)

        // The shadow window manager lists the views added to it, so the overlay container can be
        // looked up before and after the click.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        assertTrue(windows.views.contains(service.containerView))
        // The adapter is built with an empty list and null as its third argument, and the clicked
        // view is a plain View.
        ClickDispatcher(CustomNotificationAdapter(service, ArrayList(), null), 3).onClick(View(service))
        // After that click containerView is no longer among the window manager's views.
        assertTrue(!windows.views.contains(service.containerView))
    }
}
