/*
 * Drives the app's start under Robolectric, from the launcher intent through the splash, language,
 * language set-up, intro, permission, home and help screens. Each screen is built by launch, which
 * keeps its controller, and the next screen is built from the intent the one before it started, so
 * the helpers chain. toLanguage runs an offline splash, toIntro also picks the first language and
 * waits out the set-up screen, and finishIntro pages through the intro and taps its last action.
 * The main looper is advanced by fixed amounts before each next intent is read, while waitFor
 * polls for work done on other threads. Every test starts with a Wi-Fi network up.
 */
package com.welnonor.bar.notch

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.databinding.ActivityIntroBinding
import com.welnonor.bar.notch.databinding.ActivityLanguageBinding
import com.welnonor.bar.notch.databinding.ActivityPermissionBinding
import com.welnonor.bar.notch.databinding.ActivitySetupLanguageBinding
import com.welnonor.bar.notch.model.CrossModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.HelpActivity
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.MoreActivity
import com.welnonor.bar.notch.ui.PermissionActivity
import com.welnonor.bar.notch.ui.SplashActivity
import com.welnonor.bar.notch.ui.intro.IntroActivity
import com.welnonor.bar.notch.ui.language.LanguageActivity
import com.welnonor.bar.notch.ui.language.SetUpLanguageActivity
import com.welnonor.bar.notch.utils.AdsConfig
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app's start, as a first-time and a returning user go through it from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * A getter, so the application is fetched from RuntimeEnvironment at each use instead of being
     * stored when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller launch builds, in order; the permission test pauses and resumes
     * controllers.last(), the most recently launched screen.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Runs before each test. launcherOffline switches the networks off when a test needs the
     * offline path.
     */
    @Before
    fun onlineLikeADevice() = wifiOnline(app)

    /**
     * Advances the main looper's clock by ms and runs everything posted to be due within that
     * span. For example, idle(1600) runs any work the offline splash posted with a delay of up to
     * 1.6 s.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds the activity class named by the intent's component and takes it through setup()
     * (create, start, resume and visible). The intent must carry an explicit component, or the !!
     * throws.
     */
    private fun launch(intent: Intent): Activity {
        // The class is found by its name as a string, so the cast to an Activity class cannot be
        // checked by the compiler.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        // Lets work posted during setup run before the caller inspects the returned activity.
        idle(100)
        return controller.get()
    }

    /** Runs the main looper while the app's background work finishes, up to 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Makes at most 100 rounds, each advancing 100 ms of looper time and sleeping 20 ms of
        // real time so other threads can finish and post back. That caps the wait at 10 s of
        // looper time. On timeout it returns silently rather than failing, so the caller's own
        // assertions report the failure.
        for (i in 0 until 100) {
            if (done()) return
            idle(100)
            Thread.sleep(20)
        }
    }

    /**
     * Pops the next intent the activity started, or returns null if it started none. Each intent
     * is handed out only once, so two calls never return the same one.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Networks go off before the launch, so the splash takes its offline path. The launcher intent
     * resolves to SplashActivity, as the first test asserts.
     */
    private fun launcherOffline(): Activity {
        setNetworks(app, false)
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Gives the offline splash 1.6 s of looper time before reading the screen it started. The cast
     * throws if that screen is not the language screen.
     */
    private fun toLanguage(): LanguageActivity {
        val splash = launcherOffline()
        idle(1600)
        return launch(next(splash)) as LanguageActivity
    }

    /**
     * A row's view holder exists only once the list has laid that row out, hence the waitFor.
     * After the click, 1.3 s of idling passes before the tick is pressed. The languageList test
     * shows the tick becomes visible only after this click and idle.
     */
    private fun pickLanguage(language: LanguageActivity, row: Int) {
        val binding = language.binding as ActivityLanguageBinding
        waitFor { binding.rvLanguage.findViewHolderForAdapterPosition(row) != null }
        binding.rvLanguage.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle(1300)
        binding.ivTick.performClick()
    }

    /**
     * Picks row 0 and launches the set-up screen. It then idles 3.1 s, just past the three seconds
     * after which the set-up test shows the intro being opened.
     */
    private fun toIntro(): IntroActivity {
        val language = toLanguage()
        pickLanguage(language, 0)
        val setUp = launch(next(language))
        idle(3100)
        return launch(next(setUp)) as IntroActivity
    }

    /**
     * Three action taps, 1.1 s apart, move the pager from page 0 to page 3. There the action shows
     * the txt_getStarted string, and a fourth tap starts the next screen, whose intent is
     * returned.
     */
    private fun finishIntro(intro: IntroActivity): Intent {
        val binding = intro.binding as ActivityIntroBinding
        repeat(3) {
            binding.tvAction.performClick()
            idle(1100)
        }
        assertEquals(3, binding.pager.currentItem)
        assertEquals(app.getString(R.string.txt_getStarted), binding.tvAction.text.toString())
        binding.tvAction.performClick()
        return next(intro)
    }

    @Test
    fun launcherStartsTPAppAndSplashGoesOnToLanguageOfflineAndOnline() {
        assertTrue(app is TPApp)
        assertTrue(DataLocalManager.instance != null)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // Online: Remote Config cannot be fetched here, so the cross-promo list comes from
        // assets/my_json.json; the ads fail to load and the splash goes on.
        val online = launch(launch)
        // Set inside the lambda, so waitFor stops as soon as the online splash has started a
        // screen.
        var started: Intent? = null
        waitFor {
            started = shadowOf(online).nextStartedActivity
            started != null
        }
        assertEquals(LanguageActivity::class.java.name, started!!.component!!.className)
        assertEquals("Cross App One", (AdsConfig.pendingAds[0] as CrossModel).appName)
        // consent answered, and the splash banner that failed to load left no space
        assertTrue(AdsConfig.adsActive)
        assertEquals(View.GONE, (online as SplashActivity).binding.frAds.visibility)

        // Offline, 1.6 s of looper time is enough for the splash to open the language screen.
        val offline = launcherOffline()
        idle(1600)
        assertEquals(LanguageActivity::class.java.name, next(offline).component!!.className)

        // An online splash closed before it settles opens nothing afterwards.
        wifiOnline(app)
        // Only create() and destroy() run, with no start or resume, so the splash is gone before
        // any delayed work it posted comes due.
        val closed = Robolectric.buildActivity(SplashActivity::class.java, launch).create().destroy().get()
        // The condition never holds, so all 100 rounds run: 10 s of looper time for any late work
        // to fire.
        waitFor { false }
        assertTrue(shadowOf(closed).nextStartedActivity == null)
    }

    @Test
    fun tickWithNoLanguageShowsToastAndStays() {
        val language = toLanguage()
        (language.binding as ActivityLanguageBinding).ivTick.performClick()
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(language).nextStartedActivity == null)
        assertFalse(language.isFinishing)
    }

    @Test
    fun languageListFromAssetsSelectsRowAndSavesChoice() {
        val language = toLanguage()
        val binding = language.binding as ActivityLanguageBinding
        waitFor { binding.rvLanguage.adapter!!.itemCount > 0 }
        // Each name is read from the adapter's items by position; the view holder looked up on the
        // way is not used.
        val names = (0 until binding.rvLanguage.adapter!!.itemCount).map {
            binding.rvLanguage.findViewHolderForAdapterPosition(it)
            (binding.rvLanguage.adapter as com.welnonor.bar.notch.ui.language.LanguageAdapter).items[it].name
        }
        assertTrue(names.containsAll(listOf("English", "French", "Vietnam")))
        // The tick stays invisible until a row is chosen.
        assertEquals(View.INVISIBLE, binding.ivTick.visibility)

        val french = names.indexOf("French")
        binding.rvLanguage.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        idle(1300)
        assertEquals(View.VISIBLE, binding.ivTick.visibility)
        binding.ivTick.performClick()

        // Confirming a row sets the IS_SHOW_FLO flag and stores the picked language before the
        // set-up screen is started.
        assertTrue(DataLocalManager.getBooleanPref("IS_SHOW_FLO"))
        assertEquals("French", DataLocalManager.getLanguage()!!.name)
        assertEquals(SetUpLanguageActivity::class.java.name, next(language).component!!.className)
    }

    @Test
    fun setUpLanguageShowsChoiceInItsLocaleAndGoesOnAfterThreeSeconds() {
        val language = toLanguage()
        val binding = language.binding as ActivityLanguageBinding
        val items = (binding.rvLanguage.adapter as com.welnonor.bar.notch.ui.language.LanguageAdapter).items
        // indexOfFirst gives -1 if French is missing. The view holder at -1 is then null, so
        // pickLanguage's !! throws.
        pickLanguage(language, items.indexOfFirst { it.name == "French" })
        val setUp = launch(next(language)) as SetUpLanguageActivity
        assertEquals("French", (setUp.binding as ActivitySetupLanguageBinding).tvName.text.toString())
        // The set-up screen's resources carry the chosen language's locale, so picking French
        // yields the language code fr.
        assertEquals("fr", setUp.resources.configuration.locales[0].language)
        // Nothing has started at 2 s, and the intro has started by 3.1 s. This bounds the set-up
        // delay between those two times.
        idle(2000)
        assertTrue(shadowOf(setUp).nextStartedActivity == null)
        idle(1100)
        assertEquals(IntroActivity::class.java.name, next(setUp).component!!.className)

        // its back view closes the set-up and the screens below it (ClickDispatcher 5)
        val again = launch(next(toLanguage().also { pickLanguage(it, 0) })) as SetUpLanguageActivity
        (again.binding as ActivitySetupLanguageBinding).ivBack.performClick()
        assertTrue(again.isFinishing)
        // once left, it opens nothing when its three seconds are up
        idle(3100)
        assertTrue(shadowOf(again).nextStartedActivity == null)
    }

    @Test
    fun introOpensPermissionFirstTimeAndHomeAfter() {
        val first = finishIntro(toIntro())
        assertEquals(PermissionActivity::class.java.name, first.component!!.className)
        assertTrue(DataLocalManager.getBooleanPref("IS_SHOW_INTRO"))

        val again = finishIntro(toIntro())
        assertEquals(HomeActivity::class.java.name, again.component!!.className)
    }

    @Test
    fun permissionSwitchesShowRealGrantsAndDoneOpensHome() {
        val permission = launch(finishIntro(toIntro())) as PermissionActivity
        val binding = permission.binding as ActivityPermissionBinding
        // Nothing has been granted yet, so the accessibility switch is off and the done button is
        // hidden.
        assertFalse(binding.swAccess.isChecked)
        assertEquals(View.GONE, binding.ivDone.visibility)
        // the permission native ad found no fill: its frame and shimmer are hidden
        assertEquals(View.GONE, binding.frNative.visibility)
        assertEquals(View.GONE, binding.includeNative.shimmerFrameLayout.visibility)

        // Tapping the switch opens the guide; Continue opens the system settings screen.
        binding.swAccess.performClick()
        // The latest dialog is the guide that the switch tap opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            app.getString(R.string.guide_accessibility),
            dialog.findViewById<TextView>(R.id.txtTitle).text.toString()
        )
        idle(1100)
        dialog.findViewById<TextView>(R.id.txtContinue).performClick()
        // Settings is opened for a result, so the switch's state is re-read only when the screen
        // resumes.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(permission).nextStartedActivityForResult.intent.action)

        // The user grants accessibility and notification-listener access in Settings.
        val pkg = app.packageName
        // The grant is recorded as the system does: the package, a slash, then the service's
        // class.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "$pkg/com.welnonor.bar.notch.services.MAccessibilityService")
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "$pkg/com.welnonor.bar.notch.services.NotificationService")
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        // Pausing and resuming the permission screen, the last one launched, stands for coming
        // back from Settings, so it re-reads the grants.
        controllers.last().pause().resume()
        assertTrue(binding.swAccess.isChecked)
        assertTrue(binding.swNotification.isChecked)
        assertTrue(binding.swBluetooth.isChecked)
        assertEquals(View.VISIBLE, binding.ivDone.visibility)
        // With every grant in place, the screen also turns on CONTROL_ENABLE_V1 in PrefManager's
        // preferences.
        assertTrue(PrefManager(app).preferences.getBoolean("CONTROL_ENABLE_V1", false))

        binding.ivDone.performClick()
        assertEquals(HomeActivity::class.java.name, next(permission).component!!.className)
    }

    @Test
    fun homeShowsSettingsAndHelpIconOpensHelp() {
        val intro = toIntro()
        // The first intro run opens Permission, which is launched and left. The second run, with
        // IS_SHOW_INTRO now set, yields Home.
        launch(finishIntro(intro))
        val home = launch(finishIntro(toIntro())) as HomeActivity
        assertEquals(
            "com.welnonor.bar.notch.ui.fragment.SettingsFragment",
            home.supportFragmentManager.findFragmentById(R.id.fragContainer)!!.javaClass.name
        )
        idle(1100)
        home.binding.homeBinding.ivHelp.performClick()
        val help = next(home)
        assertEquals(HelpActivity::class.java.name, help.component!!.className)
        val helpActivity = launch(help) as HelpActivity
        assertTrue(helpActivity.mFaqAdapter.itemCount > 0)

        // the action bar's "More apps" item opens MoreActivity once no interstitial is shown
        assertTrue(home.supportActionBar!!.isShowing)
        // A fresh MenuBuilder lets the test inflate and read Home's options menu directly.
        val menu = androidx.appcompat.view.menu.MenuBuilder(home)
        home.onCreateOptionsMenu(menu)
        assertEquals("More apps", menu.findItem(R.id.it_more).title.toString())
        // Dispatches the item's selection to the activity as a real tap on it would.
        shadowOf(home).clickMenuItem(R.id.it_more)
        idle(100)
        assertEquals(MoreActivity::class.java.name, next(home).component!!.className)
    }
}
