/*
 * Tests the accessibility service's control panel: the controls, apps and contacts it lists from
 * saved preferences, and what tapping each control does through Robolectric's shadowed system
 * services. Each test saves a choice of controls, then open builds the service, invokes
 * onServiceConnected by reflection and clicks the island to show the panel. tap clicks a tile in
 * the controls list, laid out anew, and returns the ControlDetail the fragment holds for it. A
 * control's state holds two comma-separated markers of its animation and enabled tracks the
 * toggle. Outcomes are read from started intents, system settings, global actions, toasts, ringer
 * mode and pendingTitle.
 */
package com.welnonor.bar.notch.services

import android.accessibilityservice.AccessibilityService
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.PanelControlsAdapter
import com.welnonor.bar.notch.background.WallpapersCategoryActivity
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.model.ControlDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.utils.Constants
import com.welnonor.bar.notch.wifiOnline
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.Executor

/** The panel's control centre: the chosen controls, each tapped through ControlsActionHandler and its controller. */
@RunWith(RobolectricTestRunner::class)
class ControlCentreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by open; the helpers that read it throw if open has not run.
     */
    private lateinit var service: MAccessibilityService

    @Before
    fun setUp() {
        // Tiles' animations load at once, as they do once cached
        LottieTask.EXECUTOR = Executor { it.run() }
        // Set before any service is built: the flag the permission screen turns on once access is
        // granted.
        app.getSharedPreferences("com.welnonor.bar.notch", 0).edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A control as the controls chooser (ControlsListActivity) saves it. */
    private fun control(name: Int) = ControlDetail().apply {
        val i = Constants.STYLE_RES_IDS.indexOf(name)
        setTag(Constants.TAG_PAIRS[i])
        setTitle(app.getString(name))
        setStyleName(app.getString(name))
        setTitleResId(Constants.TITLE_RES_IDS[i])
        isSelected = true
    }

    /**
     * Overwrites the saved selection under SELECTED_CONTROLS_V1. The first test shows an already
     * open panel picking the new list up.
     */
    private fun choose(vararg names: Int) =
        DataLocalManager.putList("SELECTED_CONTROLS_V1", ArrayList(names.map { control(it) }))

    /** The overlay connected with the panel open. */
    private fun open(vararg names: Int) {
        choose(*names)
        service = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        // Robolectric's create() does not connect an accessibility service, so the connect
        // callback is invoked directly. After 500 ms the island is clicked, and 400 ms later the
        // panel is open.
        ReflectionHelpers.callInstanceMethod<Any>(service, "onServiceConnected")
        idle(500)
        service.islandView.performClick()
        idle(400)
    }

    /**
     * Measures and lays the list out at 1080 by 3000 on every call, so view holders exist for its
     * rows. Without a layout, findViewHolderForAdapterPosition returns null.
     */
    private fun list(id: Int) = service.containerView.findViewById<RecyclerView>(id).apply {
        measure(1080, 3000)
        layout(0, 0, 1080, 3000)
    }

    private fun tile(name: Int): View {
        // The position of the control whose name matches, or -1 if the panel lacks it, in which
        // case the !! throws.
        val position = service.controlFragment.controls.indexOfFirst { it.name == app.getString(name) }
        return list(R.id.controls_list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(name: Int): ControlDetail {
        tile(name).performClick()
        // The control is looked up after the click, so its state and enabled flag already reflect
        // the tap.
        return service.controlFragment.controls.first { it.name == app.getString(name) }
    }

    /**
     * Pops the next intent recorded as started through the application, or null; each intent is
     * returned once.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Sets the WRITE_SETTINGS app-op for this uid and package to allowed or errored. Errored
     * stands for the user not having allowed the app to write system settings.
     */
    private fun allowWriteSettings(allowed: Boolean) = shadowOf(app.getSystemService(android.app.AppOpsManager::class.java))
        .setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName,
            if (allowed) android.app.AppOpsManager.MODE_ALLOWED else android.app.AppOpsManager.MODE_ERRORED)

    @Test
    fun panelShowsTheChosenControlsAppsAndContactsAndFollowsNewChoices() {
        DataLocalManager.putList("SELECTED_APPS_V1", arrayListOf(AppDetail().apply { label = "Mail"; pkg = "com.example.mail"; activityName = "com.example.mail.Main" }))
        // Wi-Fi lands at position 0 and flashlight at position 1, as chosen.
        open(R.string.wifi, R.string.flashlight)
        val controls = list(R.id.controls_list)
        assertEquals(2, controls.adapter!!.itemCount)
        assertEquals(app.getString(R.string.flashlight),
            controls.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        // a row bound before it has a place in the list shows the item at the position it is bound to
        val adapter = controls.adapter as PanelControlsAdapter
        // A holder created and bound outside the RecyclerView has no adapter position, yet it must
        // still show the item at position 1.
        val fresh = adapter.createViewHolder(controls, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals(app.getString(R.string.flashlight), fresh.title.text.toString())
        assertEquals(1, list(R.id.apps_list).adapter!!.itemCount)
        assertEquals(0, list(R.id.contacts_list).adapter!!.itemCount)

        // The choosers save new picks; the open panel follows
        choose(R.string.sound_mode)
        DataLocalManager.putList("SELECTED_APPS_V1", arrayListOf<AppDetail>())
        DataLocalManager.putList("SELECTED_CONTACTS_V1", arrayListOf(ContactModel().apply { name = "Anna"; mobile_number = "1" }))
        // No reopen happens between saving and these checks; the open panel has followed the new
        // lists.
        assertEquals(listOf(app.getString(R.string.sound_mode)), service.controlFragment.controls.map { it.title })
        assertEquals(app.getString(R.string.sound_mode),
            list(R.id.controls_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals(0, list(R.id.apps_list).adapter!!.itemCount)
        assertEquals(1, list(R.id.contacts_list).adapter!!.itemCount)
    }

    @Test
    fun torchTurnsOnAndOffAndTheTilePlaysItsState() {
        // The flash feature and a camera with id 0 give the torch something to switch.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        open(R.string.flashlight)
        val torch = tap(R.string.flashlight)
        assertTrue(shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0"))
        assertEquals("start,mid", torch.state)
        // The tile plays from its "start" marker to "mid"
        val animation = tile(R.string.flashlight).findViewById<LottieAnimationView>(R.id.left_icon)
        // Frames 0 to about 20, with a tolerance of 1, are the span between the start and mid
        // markers.
        assertEquals(0f, animation.minFrame, 0f)
        assertEquals(20f, animation.maxFrame, 1f)

        tap(R.string.flashlight)
        assertFalse(shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0"))
        assertEquals("mid,end", torch.state)
        // The second tap turns the torch off, plays mid to end, and clears enabled.
        assertFalse(torch.enabled)
    }

    @Test
    fun soundModeCyclesTheRinger() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(app.getSystemService(Vibrator::class.java)).setHasVibrator(true)
        val audio = app.getSystemService(AudioManager::class.java)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        open(R.string.sound_mode)
        // From normal, each tap moves one step: silent, then vibrate, then normal again. The state
        // names the step's two markers, for example sound,mute for normal to silent.
        val modes = listOf(AudioManager.RINGER_MODE_SILENT to "sound,mute", AudioManager.RINGER_MODE_VIBRATE to "mute,vibrate",
            AudioManager.RINGER_MODE_NORMAL to "start,sound")
        for ((mode, state) in modes) {
            val sound = tap(R.string.sound_mode)
            assertEquals(mode, audio.ringerMode)
            assertEquals(state, sound.state)
        }
        // Without a vibrator, silent goes straight back to normal
        shadowOf(app.getSystemService(Vibrator::class.java)).setHasVibrator(false)
        // From normal, two taps go to silent and then straight back to normal, skipping vibrate.
        // The label then reads Ring.
        tap(R.string.sound_mode)
        tap(R.string.sound_mode)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
        assertEquals("Ring", service.controlFragment.controls[0].label)
    }

    @Test
    fun settingsTogglesAndBluetoothChangeThePhone() {
        allowWriteSettings(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        // Rotation starts off (0) and brightness starts automatic (1); each tap flips its setting,
        // to 1 and to 0.
        Settings.System.putInt(app.contentResolver, "accelerometer_rotation", 0)
        Settings.System.putInt(app.contentResolver, "screen_brightness_mode", 1)
        open(R.string.auto_rotate, R.string.auto_brightness, R.string.bluetooth)

        tap(R.string.auto_rotate)
        assertEquals(1, Settings.System.getInt(app.contentResolver, "accelerometer_rotation"))
        tap(R.string.auto_brightness)
        assertEquals(0, Settings.System.getInt(app.contentResolver, "screen_brightness_mode"))

        // The first tap turns Bluetooth on and plays start to mid; the second turns it off and
        // plays mid to end.
        val bluetooth = tap(R.string.bluetooth)
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)
        assertTrue(bluetooth.enabled)
        assertEquals("start,mid", bluetooth.state)
        tap(R.string.bluetooth)
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled)
        assertEquals("mid,end", bluetooth.state)
    }

    @Test
    fun screenTimeoutStepsWriteTheTimeTheirLabelsName() {
        allowWriteSettings(true)
        Settings.System.putInt(app.contentResolver, "screen_off_timeout", 15000)
        open(R.string.screen_timeout)
        // Starting from 15000 ms, each tap moves to the next timeout: 30 s, 1, 2, 5, 10 and 30
        // minutes, then back to 15 s. The state pairs the old and new labels, for example 15s,30s
        // for the first tap; the last step gives 0,15s instead of 30m,15s.
        val steps = listOf(30000 to "15s,30s", 60000 to "30s,01m", 120000 to "01m,02m", 300000 to "02m,05m",
            600000 to "05m,10m", 1800000 to "10m,30m", 15000 to "0,15s")
        for ((timeout, state) in steps) {
            assertEquals(state, tap(R.string.screen_timeout).state)
            assertEquals(timeout, Settings.System.getInt(app.contentResolver, "screen_off_timeout"))
        }
    }

    @Test
    fun controlsWithoutTheirPermissionSendToTheGrantOrSaySo() {
        allowWriteSettings(false)
        Settings.System.putInt(app.contentResolver, "accelerometer_rotation", 0)
        open(R.string.auto_rotate, R.string.sound_mode, R.string.bluetooth)

        // Without write access, rotation sends the user to the grant screen for this package and
        // leaves the setting at 0.
        tap(R.string.auto_rotate)
        val grant = started()!!
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.action)
        assertEquals("package:" + app.packageName, grant.dataString)
        assertEquals(0, Settings.System.getInt(app.contentResolver, "accelerometer_rotation"))

        // Sound mode without notification-policy access, and Bluetooth without BLUETOOTH_CONNECT,
        // each show a toast and change nothing.
        tap(R.string.sound_mode)
        assertEquals(app.getString(R.string.allow_notification_policy_access), ShadowToast.getTextOfLatestToast())

        tap(R.string.bluetooth)
        assertEquals(app.getString(R.string.allow_bluetooth_permissions), ShadowToast.getTextOfLatestToast())
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled)
    }

    @Test
    fun screenshotHidesTheIslandAndPanelThenShowsThemAgain() {
        open(R.string.screenshot)
        // The island and panel hide at once. The screenshot action follows within 500 ms, and the
        // island is back within 2.5 s more with the panel collapsed. A click then reopens the
        // panel with its controls.
        tap(R.string.screenshot)
        assertEquals(View.INVISIBLE, service.islandView.visibility)
        assertEquals(View.INVISIBLE, service.panelView.visibility)
        idle(500)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT), shadowOf(service).globalActionsPerformed)
        idle(2500)
        assertEquals(View.VISIBLE, service.islandView.visibility)
        assertFalse(service.isExpanded)
        service.islandView.performClick()
        idle(400)
        assertEquals(View.VISIBLE, service.panelView.visibility)
        assertEquals(View.VISIBLE, service.controlFragment.root.visibility)
    }

    @Test
    fun screenControlsOpenTheirSystemScreenToClickTheSwitch() {
        allowWriteSettings(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Digital Wellbeing's bedtime tile, found among the quick-settings tiles
        val tileService = ServiceInfo().apply {
            packageName = "com.google.android.apps.wellbeing"; name = "com.google.android.apps.wellbeing.WindDownTile"
            nonLocalizedLabel = "Bedtime"; icon = android.R.drawable.ic_lock_idle_alarm
            permission = "android.permission.BIND_QUICK_SETTINGS_TILE"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.apps.wellbeing" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.service.quicksettings.action.QS_TILE"),
            ResolveInfo().apply { serviceInfo = tileService })
        // Pairs each control with the action it must start and its pendingTitle: the label, or
        // comma-separated alternatives, that the service keeps for the switch to be clicked on the
        // opened screen.
        val screens = listOf(
            R.string.wifi to ("android.settings.panel.action.INTERNET_CONNECTIVITY" to "wi-fi"),
            R.string.data to ("android.settings.panel.action.INTERNET_CONNECTIVITY" to "mobile data"),
            R.string.location to (Settings.ACTION_LOCATION_SOURCE_SETTINGS to "location"),
            R.string.hotspot to ("android.settings.panel.action.INTERNET_CONNECTIVITY" to "hotspot"),
            R.string.airplane to ("android.settings.panel.action.INTERNET_CONNECTIVITY" to "airplane,aeroplane,flight"),
            R.string.battery_saver to (Settings.ACTION_BATTERY_SAVER_SETTINGS to "battery saver"),
            // the bedtime tile's own app
            R.string.bedtime to (null to "bedtime"),
            R.string.focus to (Settings.ACTION_SETTINGS to "focus mode"),
            R.string.dark_theme to (Settings.ACTION_DISPLAY_SETTINGS to "dark mode,dark theme"),
            R.string.data_saver to (Settings.ACTION_DATA_USAGE_SETTINGS to "data saver"),
            R.string.share to ("com.google.android.gms.SHARE_NEARBY" to "nearby share"),
            R.string.nfc to ("android.settings.panel.action.NFC" to "nfc"))
        // The screen controls and the seven others all share one panel, so every tile is laid out
        // together.
        open(*(screens.map { it.first } + listOf(R.string.record, R.string.zen_mode, R.string.cast, R.string.sim,
            R.string.alarm, R.string.background, R.string.quick_settings)).toIntArray())

        for ((name, screen) in screens) {
            tap(name)
            val intent = started()!!
            // The control's name is the assertion message, so a failure says which tile went
            // wrong.
            assertEquals(app.getString(name), screen.first, intent.action)
            // A null action means the intent targets the bedtime tile's own package.
            if (screen.first == null) assertEquals("com.google.android.apps.wellbeing", intent.`package`)
            assertEquals(screen.second, service.pendingTitle)
        }

        // Screen record and zen mode: quick settings open and the tile is clicked by its label
        tap(R.string.record)
        assertEquals("screen recorder", service.pendingTitle)
        tap(R.string.zen_mode)
        assertEquals("zen mode", service.pendingTitle)
        // Recording and zen mode each performed the quick-settings global action once, two in all.
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS, AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
            shadowOf(service).globalActionsPerformed)

        tap(R.string.cast)
        assertEquals("android.settings.CAST_SETTINGS", started()!!.action)
        tap(R.string.sim)
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, started()!!.action)
        tap(R.string.alarm)
        assertEquals(android.provider.AlarmClock.ACTION_SHOW_ALARMS, started()!!.action)
        tap(R.string.background)
        assertEquals(WallpapersCategoryActivity::class.java.name, started()!!.component!!.className)
        tap(R.string.quick_settings)
        // The quick-settings control's settings intent is read only after 200 ms of idling.
        idle(200)
        assertEquals(Settings.ACTION_SETTINGS, started()!!.action)
    }

    @Test
    fun cameraControlOpensTheCameraAppHomeFound() {
        // System UI names the camera "Camera"; the phone's camera app goes by that label
        val systemUi = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getIdentifier(name: String, defType: String?, defPackage: String?) =
                if (name == "accessibility_camera_button") 1 else 0
            override fun getString(id: Int) = if (id == 1) "Camera" else throw NotFoundException()
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.systemui"; applicationInfo = ApplicationInfo().apply { packageName = "com.android.systemui" }
        })
        ShadowPackageManager.resources["com.android.systemui"] = systemUi
        val camera = ComponentName("com.example.camera", "com.example.camera.Viewfinder")
        val cameraApp = ApplicationInfo().apply { packageName = camera.packageName; nonLocalizedLabel = "Camera" }
        // The camera app carries the label Camera and a launcher activity, so a launcher lookup
        // can match it to System UI's name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = camera.packageName; applicationInfo = cameraApp })
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = camera.packageName; name = camera.className; applicationInfo = cameraApp
        })
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        wifiOnline(app)
        // Starting Home stores the matched camera package under CAMERA_PKG_V1.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle(100)
        assertEquals(camera.packageName, app.getSharedPreferences("com.welnonor.bar.notch", 0).getString("CAMERA_PKG_V1", ""))
        // Drops whatever Home started, so the next started() reads the camera control's intent.
        started()

        open(R.string.camera)
        tap(R.string.camera)
        // The camera control launches exactly the matched launcher activity.
        assertEquals(camera, started()!!.component)
    }
}
