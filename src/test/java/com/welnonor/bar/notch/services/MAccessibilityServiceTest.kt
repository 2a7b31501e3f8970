/*
 * Drives MAccessibilityService through Robolectric as the system would: the manifest is checked,
 * the service is created and connected, and then settings, taps, system UI changes and
 * configuration changes are fed to it. Each test writes settings into the shared preferences
 * before or after `connect()`. It then reads the overlay's window layout params and child views to
 * check the result. `setUp` must run first so that `DataLocalManager` has preferences to read.
 * Delayed work is only run when a test advances the paused main looper with `idle`.
 */
package com.welnonor.bar.notch.services

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import org.xmlpull.v1.XmlPullParser
import java.time.Duration

/** The overlay driven as the system drives it: created from the manifest, connected, then events and settings. */
@RunWith(RobolectricTestRunner::class)
class MAccessibilityServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Handle on the preferences file that the tests write settings into; the service is expected
     * to see every change made through it.
     */
    private val prefs = app.getSharedPreferences("com.welnonor.bar.notch", 0)
    /**
     * Set by `connect()`, and needed by tests that later send a start command to the same service
     * instance.
     */
    private lateinit var controller: ServiceController<MAccessibilityService>

    @Before
    fun setUp() {
        // As TPApp.onCreate does
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        // Turns the island on by default for every test; tests that need it off overwrite this key
        // before calling `connect()`.
        prefs.edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
    }

    /**
     * Creates the service and then calls `onServiceConnected` by reflection, because that callback
     * is protected and the controller does not deliver it.
     */
    private fun connect(): MAccessibilityService {
        controller = Robolectric.buildService(MAccessibilityService::class.java).create()
        val service = controller.get()
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        return service
    }

    /**
     * Advances the main looper clock by the given time and runs every task posted with a delay up
     * to that point, such as show, hide and expand transitions.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * The overlay's window params, read from the container view; this works only after `connect()`
     * has added the container to the window manager.
     */
    private fun windowParams(service: MAccessibilityService) =
        service.containerView.layoutParams as WindowManager.LayoutParams

    /**
     * Lists every view added to the shadow window manager, so a test can check that the container
     * was added, and added only once.
     */
    private fun addedViews(service: MAccessibilityService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views

    @Test
    fun manifestDeclaresTheServiceWithGesturesAndWindowContent() {
        // Resolves the app's own accessibility services the way the system finds them, by the
        // service intent action limited to this package, with metadata included.
        val services = app.packageManager.queryIntentServices(
            Intent("android.accessibilityservice.AccessibilityService").setPackage(app.packageName),
            PackageManager.GET_META_DATA)
        val info = services.single().serviceInfo
        assertEquals(MAccessibilityService::class.java.name, info.name)
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", info.permission)
        // The metadata entry holds the resource id of the accessibility-service XML, which is
        // opened here as a parser.
        val parser = app.resources.getXml(info.metaData.getInt("android.accessibilityservice"))
        // Skips the document start and any leading events until the parser sits on the root
        // element.
        while (parser.next() != XmlPullParser.START_TAG) { }
        val android = "http://schemas.android.com/apk/res/android"
        assertEquals("accessibility-service", parser.name)
        assertTrue(parser.getAttributeBooleanValue(android, "canPerformGestures", false))
        assertTrue(parser.getAttributeBooleanValue(android, "canRetrieveWindowContent", false))
    }

    @Test
    fun connectAddsTheIslandWithTheSavedGeometry() {
        // Saved geometry: height 34, vertical offset 10, two camera holes, camera position 3 and
        // margin 30.
        prefs.edit().putInt("Y_HEIGHT_V1", 34).putInt("Y_POS_V1", 10).putInt("CAM_COUNT_V1", 2)
            .putInt("CAM_POS_V1", 3).putInt("CAM_MARGIN_V1", 30).commit()
        val service = connect()

        assertTrue(addedViews(service).contains(service.containerView))
        val params = windowParams(service)
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, params.type)
        assertEquals(service.dpToPx(34), params.height)
        // The vertical offset is scaled by scaledDensity rather than by `dpToPx`; for example,
        // with a scaledDensity of 2 the offset of 10 becomes y = 20.
        assertEquals((10 * app.resources.displayMetrics.scaledDensity).toInt(), params.y)
        assertEquals(Gravity.TOP or Gravity.END, params.gravity)
        // With camera position 3 the window is anchored at the top end, so the 30 margin becomes
        // the x offset from that edge.
        assertEquals(service.dpToPx(30), params.x)
        assertEquals(Gravity.END, (service.islandView.layoutParams as LinearLayout.LayoutParams).gravity)
        assertEquals(View.VISIBLE, service.islandView.visibility)
        // A camera count of 2 should give two hole views inside camera_holes.
        assertEquals(2, (service.islandView.findViewById<LinearLayout>(R.id.camera_holes)).childCount)
    }

    @Test
    fun startMessageFromPermissionScreenShowsTheIsland() {
        // The switch is off before connecting, so the island starts hidden.
        prefs.edit().putBoolean("CONTROL_ENABLE_V1", false).commit()
        val service = connect()
        assertEquals(View.GONE, service.islandView.visibility)
        // The permission screen turns the switch on, then pings the service
        prefs.edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
        // Message value 0 in the start intent stands for the permission screen's ping; the service
        // must re-read the switch when it gets this message.
        controller.withIntent(Intent(app, MAccessibilityService::class.java)
            .putExtra("com.control.center.intent.MESSAGE", 0)).startCommand(0, 1)
        assertTrue(service.controlEnabled)
        assertEquals(View.VISIBLE, service.islandView.visibility)
        // Showing the island again must reuse the window that is already attached instead of
        // adding the container a second time.
        assertEquals(1, addedViews(service).count { it === service.containerView })
    }

    @Test
    fun tapExpandsToThePanelAndTapAgainCollapses() {
        prefs.edit().putBoolean("POWER_MENU_V1", true).commit()
        val service = connect()
        // Lets work posted during connection finish before the tap, so the tap is not handled
        // while that work is still pending.
        idle(500)
        service.islandView.performClick()
        idle(400)
        assertTrue(service.isExpanded)
        assertEquals(View.VISIBLE, service.expandedView.visibility)
        assertEquals(View.VISIBLE, service.menuView.visibility)
        // When expanded, both the window and the island stretch to the full width.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, windowParams(service).width)
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, service.islandView.layoutParams.width)

        service.islandView.performClick()
        idle(500)
        assertFalse(service.isExpanded)
        assertEquals(View.GONE, service.expandedView.visibility)
        assertEquals(View.VISIBLE, service.islandView.visibility)
        // Collapsing must restore the height from islandHeight, set the width back to WRAP_CONTENT
        // and put back the window flags saved at connection.
        assertEquals(service.dpToPx(service.islandHeight), windowParams(service).height)
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, windowParams(service).width)
        assertEquals(service.windowFlags, windowParams(service).flags)
    }

    @Test
    fun settingsChangesMoveResizeAndHideTheIslandLive() {
        val service = connect()
        // Each assert follows its commit with no idle, so the service must apply a setting while
        // the commit is still running.
        prefs.edit().putInt("Y_POS_V1", 15).commit()
        assertEquals((15 * app.resources.displayMetrics.scaledDensity).toInt(), windowParams(service).y)
        prefs.edit().putInt("Y_HEIGHT_V1", 38).commit()
        assertEquals(service.dpToPx(38), windowParams(service).height)
        // Camera position 1 moves the anchor to the top start, and a count of 3 rebuilds the
        // holes.
        prefs.edit().putInt("CAM_POS_V1", 1).putInt("CAM_COUNT_V1", 3).commit()
        assertEquals(Gravity.TOP or Gravity.START, windowParams(service).gravity)
        assertEquals(3, (service.islandView.findViewById<LinearLayout>(R.id.camera_holes)).childCount)
        prefs.edit().putBoolean("POWER_MENU_V1", true).commit()
        assertEquals(View.VISIBLE, service.menuView.visibility)
        // Writes the selected-apps list through DataLocalManager; the control fragment should pick
        // up the single app at once.
        DataLocalManager.putList("SELECTED_APPS_V1", arrayListOf(AppDetail().apply {
            label = "Mail"; packageName = "com.example.mail"; activityName = "com.example.mail.Main"
        }))
        assertEquals("Mail", service.controlFragment.apps.single().label)

        // Puts an item straight into activeItems so that the icon strip has a row whose tint can
        // be checked.
        service.activeItems.add(com.welnonor.bar.notch.model.Notification().apply { key = "k"; icon = ColorDrawable(Color.GRAY) })
        prefs.edit().putInt("default_color_V1", Color.RED).commit()
        // The RecyclerView creates no view holders until it is measured and laid out.
        service.islandList.measure(500, 100)
        service.islandList.layout(0, 0, 500, 100)
        val icon = service.islandList.findViewHolderForAdapterPosition(0)!!.itemView as ImageView
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP), icon.colorFilter)
        // The test expects the island's stroke to take the default colour, checked after the next
        // geometry change while glow is on.
        prefs.edit().putInt("CAM_COUNT_V1", 1).commit()
        assertEquals(Color.RED, shadowOf(service.islandView.background as GradientDrawable).strokeColor)
        // With glow turned off, the next geometry change should leave the stroke in a colour other
        // than the default colour.
        prefs.edit().putBoolean("ENABLE_GLOW_V1", false).commit()
        prefs.edit().putInt("CAM_COUNT_V1", 2).commit()
        assertNotEquals(Color.RED, shadowOf(service.islandView.background as GradientDrawable).strokeColor)

        prefs.edit().putBoolean("CONTROL_ENABLE_V1", false).commit()
        assertEquals(View.GONE, service.islandView.visibility)
        prefs.edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
        assertEquals(View.VISIBLE, service.islandView.visibility)
    }

    @Test
    fun fullScreenAppHidesTheIslandUnlessSetToShow() {
        val service = connect()
        // Fakes an app going full screen by sending the fullscreen system UI flag to the
        // container.
        service.containerView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN)
        idle(600)
        assertEquals(View.GONE, service.islandView.visibility)
        service.containerView.dispatchSystemUiVisibilityChanged(0)
        // Showing again is checked after a longer wait (1100 ms) than hiding (600 ms).
        idle(1100)
        assertEquals(View.VISIBLE, service.islandView.visibility)

        // With show-in-full-screen on, the same fullscreen flag must leave the island visible.
        prefs.edit().putBoolean("SHOW_IN_FULL_SCREEN_V1", true).commit()
        service.containerView.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN)
        idle(600)
        assertEquals(View.VISIBLE, service.islandView.visibility)
    }

    @Test
    fun landscapeHidesTheIslandUnlessSetToShow() {
        prefs.edit().putBoolean("SHOW_IN_LAND_V1", false).commit()
        val service = connect()
        // Switches the resource qualifiers to landscape and then delivers the configuration change
        // to the service by hand.
        RuntimeEnvironment.setQualifiers("+land")
        service.onConfigurationChanged(service.resources.configuration)
        idle(100)
        assertTrue(service.isHidden)
        assertEquals(View.GONE, service.islandView.visibility)
        RuntimeEnvironment.setQualifiers("+port")
        service.onConfigurationChanged(service.resources.configuration)
        // Returning to portrait is checked only after 2100 ms.
        idle(2100)
        assertEquals(View.VISIBLE, service.islandView.visibility)
    }

    @Test
    fun quickSettingsTilesOfOtherAppsLandInTheTilesList() {
        // A tile service from another app that declares the quick settings tile bind permission.
        val tile = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply {
                packageName = "com.example.wellbeing"
                name = "com.example.wellbeing.BedtimeTile"
                permission = "android.permission.BIND_QUICK_SETTINGS_TILE"
                nonLocalizedLabel = "Bedtime mode"
                icon = android.R.drawable.ic_lock_idle_alarm
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.wellbeing" }
            }
        }
        // Same kind of tile, but with no permission declared; the service is expected to leave it
        // out.
        val untrusted = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply {
                packageName = "com.example.other"
                name = "com.example.other.Tile"
                nonLocalizedLabel = "Other"
                icon = android.R.drawable.ic_lock_idle_alarm
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
            }
        }
        // Both entries are registered under the quick settings tile action, which is what the
        // service queries when it connects.
        val intent = Intent("android.service.quicksettings.action.QS_TILE")
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, tile)
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, untrusted)
        val service = connect()
        idle(10)
        // Exactly one tile must be found, and its intent must be aimed at the package that
        // declared the permission.
        val found = service.tiles.single()
        assertEquals("Bedtime mode", found.label)
        assertEquals("com.example.wellbeing", found.intent.getPackage())
    }
}
