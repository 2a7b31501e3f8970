/*
 * Checks that the expanded panel's app and contact lists are built from the choices saved through
 * DataLocalManager, and that tapping a row starts the matching activity. setUp saves one app and
 * one contact, turns on the control flag, and only then builds and connects the service. It then
 * taps the island to open the panel. Each test lays out one list with firstRow and clicks its
 * first row. It reads the intent that click started from the application shadow.
 */
package com.welnonor.bar.notch.services

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** The panel's app and contact shortcuts, fed from the saved choices. */
@RunWith(RobolectricTestRunner::class)
class PanelShortcutsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var service: MAccessibilityService

    @Before
    fun setUp() {
        // The instance is set before the putList calls below, which are made on DataLocalManager
        // itself and not on this object.
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        // The flag goes into the preferences file named after the package. commit writes it
        // synchronously, so it is stored before the service is built.
        app.getSharedPreferences("com.welnonor.bar.notch", 0).edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
        DataLocalManager.putList("SELECTED_APPS_V1", arrayListOf(AppDetail().apply {
            label = "Mail"; pkg = "com.example.mail"; activityName = "com.example.mail.MainActivity"
        }))
        DataLocalManager.putList("SELECTED_CONTACTS_V1", arrayListOf(ContactModel().apply {
            name = "Anna"; mobile_number = "+15550100"
        }))
        service = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        // Robolectric's create() runs only onCreate and never connects an accessibility service,
        // so the protected onServiceConnected is called by reflection.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        // Runs whatever the connection posted within 500 ms of looper time before the island is
        // tapped. The second idle gives the expansion 400 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        service.islandView.performClick()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    }

    /**
     * The overlay's RecyclerView is never laid out by the test, so it is measured and laid out
     * here with raw sizes to make it bind row 0. Without a layout,
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun firstRow(listId: Int): View {
        val list = service.containerView.findViewById<RecyclerView>(listId)
        list.measure(1080, 400)
        list.layout(0, 0, 1080, 400)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun appShortcutOpensThatAppAndClosesThePanel() {
        firstRow(R.id.apps_list).performClick()
        // nextStartedActivity pops the oldest intent the application started, so this reads the
        // one produced by the click.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.mail", started.component!!.packageName)
        assertEquals("com.example.mail.MainActivity", started.component!!.className)
        // The panel is checked for GONE only after 500 ms of looper time following the click.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, service.expandedView.visibility)
    }

    @Test
    fun contactShortcutOpensACallToItsNumber() {
        val row = firstRow(R.id.contacts_list)
        // The avatar shows the first letter of the saved name, so "Anna" gives "A".
        assertEquals("A", row.findViewById<android.widget.TextView>(R.id.avatar_initial).text.toString())
        row.performClick()
        val started = shadowOf(app).nextStartedActivity
        // The number is opened in the dialler with ACTION_DIAL and a tel: URI built from the saved
        // mobile_number, not called directly.
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:+15550100", started.data.toString())
    }
}
