/*
 * Drives the path from a settings control to an automatic switch click. LocationController starts
 * the location settings screen through the service and passes a string of labels. The next
 * window-state event then makes the service search its active window for a matching switch. The
 * test builds a small accessibility tree by hand and sets it as the service's active window root.
 * It then checks that only the row holding the matching switch was clicked and that the pending
 * title was cleared.
 */
package com.welnonor.bar.notch.services

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.welnonor.bar.notch.controllers.LocationController
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** A control opens its system screen through the service, which then clicks the switch named by the control. */
@RunWith(RobolectricTestRunner::class)
class SwitchByLabelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun controlOpensItsScreenAndTheServiceClicksTheSwitchByLabel() {
        // The instance is installed before the service is built, so every DataLocalManager call in
        // this test goes to preferences on this Application.
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        val service = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        // create() does not connect an accessibility service, so onServiceConnected is invoked by
        // reflection.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")

        // The labels arrive as one comma-separated string. Both "use location" and "location"
        // occur in the target switch's description, ignoring case, and neither occurs in "Wi-Fi
        // scanning".
        LocationController(service).launchIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), "use location,location")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // The settings screen: a clickable row holding the switch described "Use location"
        val root = AccessibilityNodeInfo.obtain().apply { className = "android.widget.FrameLayout" }
        // The row is clickable and the matching switch inside it is not. The click is expected on
        // the row.
        val row = AccessibilityNodeInfo.obtain().apply { className = "android.widget.LinearLayout"; isClickable = true }
        val other = AccessibilityNodeInfo.obtain().apply { className = "android.widget.Switch"; contentDescription = "Wi-Fi scanning" }
        val switch = AccessibilityNodeInfo.obtain().apply { className = "android.widget.Switch"; contentDescription = "Use location" }
        shadowOf(root).addChild(other)
        shadowOf(root).addChild(row)
        shadowOf(row).addChild(switch)
        // The shadow makes rootInActiveWindow return this tree, which the service walks when the
        // event arrives.
        shadowOf(service).setRootInActiveWindow(root)
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))

        // Exactly one click, on the row, and none on the sibling switch whose description matches
        // no label.
        assertEquals(listOf(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(row).performedActions)
        assertEquals(emptyList<Int>(), shadowOf(other).performedActions)
        // After the click the service's pendingTitle is null.
        assertNull(service.pendingTitle)
    }
}
