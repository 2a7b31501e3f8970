/*
 * Drives SettingsFragment inside HomeActivity and checks each control against the preference key
 * it writes or the screen it opens. The controls are toggles, radio groups, steppers, the colour
 * picker and rating dialog, the rows that open choosers, the contacts permission, the store, the
 * share fallback and the cross-promotion cards. open builds Home, idles past the tap guard and
 * returns the view of the fragment tagged "stuff". started pops the next intent Home started. The
 * network is off before each test, and AdsConfig.pendingAds is cleared after each.
 */
package com.welnonor.bar.notch.ui.fragment

import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.setNetworks
import com.welnonor.bar.notch.model.CrossModel
import com.welnonor.bar.notch.ui.ChooseAppListActivity
import com.welnonor.bar.notch.ui.ContactListActivity
import com.welnonor.bar.notch.ui.ControlsListActivity
import com.welnonor.bar.notch.ui.DialogGesture
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.PermissionActivity
import com.welnonor.bar.notch.ui.PrivacyPolicyActivity
import com.welnonor.bar.notch.utils.AdsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings screen as Home shows it; each job saves under the key the overlay reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("com.welnonor.bar.notch", Context.MODE_PRIVATE)
    private lateinit var home: HomeActivity

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun offline() {
        // Offline, showInterHome/showInterDone go on at once, as they do when no ad can load.
        setNetworks(app, false)
    }

    @After
    fun clearPromo() = AdsConfig.pendingAds.clear()

    private fun open(): View {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The click listeners drop taps within a second of the clock's start.
        idle(1100)
        // The fragment is looked up by the tag "stuff".
        val fragment = home.supportFragmentManager.findFragmentByTag("stuff") as SettingsFragment
        return fragment.requireView()
    }

    /**
     * nextStartedActivity pops, so each call returns the next intent, and null once none are left.
     */
    private fun started(): Intent? = shadowOf(home).nextStartedActivity

    @Test
    fun toggleSavesItsKey() {
        val root = open()
        val lock = root.findViewById<ToggleButton>(R.id.lockTgl)
        // SHOW_IN_LOCK_V1 starts checked with no saved value.
        assertTrue(lock.isChecked)
        lock.performClick()
        root.findViewById<ToggleButton>(R.id.fullScreenTgl).performClick()
        // Each default passed to getBoolean is the opposite of the expected value, so an assertion
        // fails if its key was never written.
        assertFalse(prefs.getBoolean("SHOW_IN_LOCK_V1", true))
        assertTrue(prefs.getBoolean("SHOW_IN_FULL_SCREEN_V1", false))
        // Without the accessibility and notification grants the enable toggle leads to them.
        root.findViewById<ToggleButton>(R.id.controlToggle).performClick()
        assertEquals(PermissionActivity::class.java.name, started()!!.component!!.className)
        // The enable flag itself stays unwritten.
        assertFalse(prefs.contains("CONTROL_ENABLE_V1"))
    }

    @Test
    fun homeAsksForChargingVibrationAndOpensSoundSettings() {
        open()
        // Polls up to 50 times, with a 20 ms real sleep and 20 ms of looper time each round, until
        // a DialogGesture has been shown.
        var left = 50
        while (ShadowDialog.getShownDialogs().none { it is DialogGesture } && left-- > 0) {
            Thread.sleep(20)
            idle(20)
        }
        // single() fails if the gesture dialog was shown more than once.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DialogGesture>().single()
        // The idle lets the OK tap through the one-second guard.
        idle(1100)
        dialog.btnOke.performClick()
        assertEquals(Settings.ACTION_SOUND_SETTINGS, started()!!.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun radioGroupsRestoreAndSave() {
        // Count 3 restores the triple radio and position 1 the left one. Choosing none saves count
        // 0, and choosing right saves position 3.
        prefs.edit().putInt("CAM_COUNT_V1", 3).putInt("CAM_POS_V1", 1).commit()
        val root = open()
        assertTrue(root.findViewById<RadioButton>(R.id.camHoleTriple).isChecked)
        assertTrue(root.findViewById<RadioButton>(R.id.leftPos).isChecked)
        root.findViewById<RadioButton>(R.id.camHoleNone).performClick()
        root.findViewById<RadioButton>(R.id.rightPos).performClick()
        assertEquals(0, prefs.getInt("CAM_COUNT_V1", -1))
        assertEquals(3, prefs.getInt("CAM_POS_V1", -1))
    }

    @Test
    fun stepperRaisesWithPlusWithinBoundsAndLabelShowsValue() {
        // Starting from 40, the yHeightSubAdd click leaves the label at 40, and yHeightSub lowers
        // it to 39 and saves 39. Then yPosAdd leaves Y_POS_V1 at 6, and sp6Plus leaves
        // GLOW_WIDTH_V1 at 3.
        prefs.edit().putInt("Y_HEIGHT_V1", 40).commit()
        val root = open()
        val height = root.findViewById<TextView>(R.id.yHeight3)
        assertEquals("40", height.text.toString())
        root.findViewById<View>(R.id.yHeightSubAdd).performClick()
        assertEquals("40", height.text.toString())
        root.findViewById<View>(R.id.yHeightSub).performClick()
        assertEquals("39", height.text.toString())
        assertEquals(39, prefs.getInt("Y_HEIGHT_V1", 0))
        root.findViewById<View>(R.id.yPosAdd).performClick()
        assertEquals("6", root.findViewById<TextView>(R.id.yPos3).text.toString())
        assertEquals(6, prefs.getInt("Y_POS_V1", 0))
        root.findViewById<View>(R.id.sp6Plus).performClick()
        assertEquals(3, prefs.getInt("GLOW_WIDTH_V1", 0))
    }

    @Test
    fun tilesColourIsSavedThenRatingDialogShows() {
        val root = open()
        // The colour tile is found by a raw resource id. Its picker is the latest androidx
        // AlertDialog, and the positive button is pressed on it.
        root.findViewById<View>(2131362134).performClick()
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(prefs.contains("default_color_V1"))
        // The rating dialog is a platform android.app.AlertDialog, a separate class from the
        // androidx picker, so the two filters select different dialogs.
        val rating = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last()
        assertTrue(rating.isShowing)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val root = open()
        // Rows found by raw ids. After each click, started() takes the intent that click produced.
        root.findViewById<View>(2131362650).performClick()
        assertEquals(ControlsListActivity::class.java.name, started()!!.component!!.className)
        root.findViewById<View>(2131362647).performClick()
        val apps = started()!!
        assertEquals(ChooseAppListActivity::class.java.name, apps.component!!.className)
        // The app chooser opens in TYPE_CALL_BUTTON_SWAP mode, passed as the TYPE_APP_LIST extra.
        assertEquals("TYPE_CALL_BUTTON_SWAP", apps.getStringExtra("TYPE_APP_LIST"))
        root.findViewById<View>(R.id.enableCallRingtone).performClick()
        // The view with id enableCallRingtone opens PrivacyPolicyActivity.
        assertEquals(PrivacyPolicyActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun contactsRowAsksForContactsFirstThenGoesOn() {
        val root = open()
        root.findViewById<View>(2131362649).performClick()
        // lastRequestedPermission holds what requestPermissions asked for. Robolectric also
        // records the request as a started REQUEST_PERMISSIONS intent.
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started()!!.action)
        // The user grants it: the chooser opens without a second tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The grant is delivered by hand, using the code and permissions of the recorded request.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(ContactListActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun rateWithoutAStoreSaysSoAndStays() {
        val root = open()
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so the store click takes the error path and shows the toast.
        shadowOf(app).checkActivities(true)
        root.findViewById<View>(R.id.enableGlowAroundScreen).performClick()
        assertEquals("Error: Unable to open the store", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }

    @Test
    fun shareFallsBackToTheWebSharerWithoutFacebook() {
        val root = open()
        root.findViewById<View>(R.id.enableControlCenter).performClick()
        val share = started()!!
        assertEquals(Intent.ACTION_VIEW, share.action)
        // No app handles the share intent here, so the click opens a VIEW intent whose data begins
        // with the web sharer address.
        assertTrue(share.dataString!!.startsWith("https://www.facebook.com/sharer/sharer.php?u="))
    }

    @Test
    fun crossPromoCardsShowAndOpenTheirOwnEntry() {
        // The bundled entries, as the splash loads them when Remote Config gives none
        val entries: ArrayList<CrossModel> = Gson().fromJson(app.assets.open("my_json.json").reader(),
            object : TypeToken<ArrayList<CrossModel>>() {}.type)
        // Entries go into pendingAds before open, so the fragment fills its cards from them when
        // it is created.
        AdsConfig.pendingAds.addAll(entries)
        val root = open()
        // Cards 1 and 3 take the names of entries 0 and 2.
        assertEquals(entries[0].appName, root.findViewById<TextView>(R.id.cardTitle1).text.toString())
        assertEquals(entries[2].appName, root.findViewById<TextView>(R.id.cardTitle3).text.toString())
        // Glide decodes each icon off the main thread, then sets it
        val images = listOf(R.id.cardImage1, R.id.cardImage2, R.id.cardImage3).map { root.findViewById<ImageView>(it) }
        // Polls up to 100 rounds of 20 ms real and 20 ms looper time, until every card image holds
        // a BitmapDrawable.
        var left = 100
        while (images.any { it.drawable !is BitmapDrawable } && left-- > 0) {
            Thread.sleep(20)
            idle(20)
        }
        images.forEach { assertTrue(it.drawable is BitmapDrawable) }
        root.findViewById<View>(R.id.watchAdsNow1).performClick()
        // Each card's button starts a view of its own entry's appUrl.
        assertEquals(entries[0].appUrl, started()!!.dataString)
        root.findViewById<View>(R.id.watchAdsNow3).performClick()
        assertEquals(entries[2].appUrl, started()!!.dataString)
    }
}
