/*
 * Builds the settings screen. onCreateView inflates the layout, and onViewCreated then looks up
 * views, seeds toggles, radio groups and number labels from preferences, and attaches listeners
 * identified by small integer codes. It also fills up to three promo cards from
 * AdsConfig.pendingAds, may request contacts permission when HomeActivity has flagged it, and
 * starts two native ad loads. CheckedChangeListener and the Open*Action callbacks read this
 * fragment's prefManager and hostActivity, so those lateinit fields must be assigned before any of
 * them runs. The two result callbacks handle the overlay permission flag and the continuation of
 * the contacts flow.
 */
package com.welnonor.bar.notch.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.bumptech.glide.Glide
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.extensions.isAccessibilityServiceEnabled
import com.welnonor.bar.notch.extensions.isNotificationPolicyGranted
import com.welnonor.bar.notch.ui.HelpActivity
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.Constants
import com.facebook.shimmer.ShimmerFrameLayout

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Most view fields are lateinit and are assigned only in onViewCreated. Reading any of them
 * earlier throws UninitializedPropertyAccessException.
 */
class SettingsFragment : Fragment() {

    companion object {
        /**
         * Starting index for the promo-card loop, where index 0 fills the first card.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * The cardImage and cardTitle fields pair by number. The promo loop fills pair 1 from the
     * first pending ad, pair 2 from the second, and pair 3 from every ad after that.
     */
    lateinit var cardImage1: ImageView
    lateinit var cardImage2: ImageView
    lateinit var cardImage3: ImageView
    lateinit var cardTitle1: TextView
    lateinit var cardTitle2: TextView
    lateinit var cardTitle3: TextView
    /**
     * Assigned from requireActivity() at the start of onViewCreated. It serves as the context for
     * preferences, permission checks and the Open*Action intents.
     */
    lateinit var hostActivity: FragmentActivity
    lateinit var footerText: TextView
    lateinit var footerView: View
    lateinit var typeface: Typeface
    /**
     * Stays null until onViewCreated builds it. loadNativeAds1 requests nothing while this field,
     * adContainer or adShimmer is null.
     */
    var nativeAdHelper: NativeAdHelper? = null
    var nativeAdHelper2: NativeAdHelper? = null
    lateinit var headerText: TextView
    lateinit var infoText: TextView
    lateinit var rootView: View
    /**
     * Wraps the preferences that onViewCreated reads to seed controls and that
     * CheckedChangeListener writes back.
     */
    lateinit var prefManager: PrefManager
    lateinit var subtitleText: TextView
    lateinit var lockToggle: ToggleButton
    /**
     * The *2 ad fields serve the second slot and are checked by loadNativeAds2 in the same way as
     * the first set.
     */
    var adContainer: FrameLayout? = null
    var adContainer2: FrameLayout? = null
    var adShimmer: ShimmerFrameLayout? = null
    var adShimmer2: ShimmerFrameLayout? = null

    /**
     * Ignores requestCode, resultCode and data. On any returned result, it checks the current
     * overlay permission and stores true or false under "Lockscreen" in the default shared
     * preferences.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Settings.canDrawOverlays(hostActivity)) {
            val editor: SharedPreferences.Editor =
                PreferenceManager.getDefaultSharedPreferences(hostActivity).edit()
            editor.putBoolean("Lockscreen", true)
            // commit() writes synchronously and returns whether it succeeded; apply() runs only
            // after a successful commit.
            if (editor.commit()) editor.apply()
        } else {
            val editor: SharedPreferences.Editor =
                PreferenceManager.getDefaultSharedPreferences(hostActivity).edit()
            editor.putBoolean("Lockscreen", false)
            if (editor.commit()) editor.apply()
        }
    }

    /**
     * The contacts row (and Home's OPEN_CONTACT_PERMISSION start) ask for READ_CONTACTS with
     * request 27; once granted, the contact chooser opens as the row would have opened it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // hasPermissions below checks the live grant state rather than grantResults. If any
        // permission in CONTACTS_PERMISSIONS is still missing, nothing further happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 27 && EasyPermissions.hasPermissions(hostActivity, *Constants.CONTACTS_PERMISSIONS)) {
            // The contact list is not started directly. OpenContactListAction is handed to
            // AdsConfig.showInterHome together with the interHomeEnabled flag.
            AdsConfig.showInterHome(hostActivity, this, AdsConfig.interHomeEnabled, OpenContactListAction(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hostActivity and prefManager are set before anything else, because the lookups and
        // listeners below depend on them.
        hostActivity = requireActivity()
        prefManager = PrefManager(hostActivity)
        headerText = view.findViewById(R.id.header)
        rootView = view
        typeface = Typeface.DEFAULT
        cardImage1 = view.findViewById(R.id.cardImage1)
        cardImage2 = view.findViewById(R.id.cardImage2)
        cardImage3 = view.findViewById(R.id.cardImage3)
        cardTitle1 = view.findViewById(R.id.cardTitle1)
        cardTitle2 = view.findViewById(R.id.cardTitle2)
        cardTitle3 = view.findViewById(R.id.cardTitle3)
        // Each pending ad fills the card matching its index, and every index from 2 upward lands
        // on card 3. For example, with four ads the fourth overwrites the third card's title and
        // icon. With only one ad, cards 2 and 3 keep whatever their layout defines.
        var i = DEFAULT_INDEX
        for (ad in AdsConfig.pendingAds) {
            when (i) {
                0 -> {
                    cardTitle1.text = ad.appName
                    // Glide loads the icon asynchronously into the image view, tied to the
                    // fragment's context.
                    Glide.with(requireContext()).load(ad.appIcon).into(cardImage1)
                }

                1 -> {
                    cardTitle2.text = ad.appName
                    Glide.with(requireContext()).load(ad.appIcon).into(cardImage2)
                }

                else -> {
                    cardTitle3.text = ad.appName
                    Glide.with(requireContext()).load(ad.appIcon).into(cardImage3)
                }
            }
            i++
        }
        // Codes 15, 16 and 17 go to watchAdsNow1, 2 and 3 respectively, in the same order as the
        // cards.
        view.findViewById<View>(R.id.watchAdsNow2)
            .setOnClickListener(SettingsClickListener(this, 16))
        view.findViewById<View>(R.id.watchAdsNow3)
            .setOnClickListener(SettingsClickListener(this, 17))
        view.findViewById<View>(R.id.watchAdsNow1)
            .setOnClickListener(SettingsClickListener(this, 15))
        view.findViewById<View>(R.id.generalMore).setOnClickListener(SettingsClickListener(this, 0))
        view.findViewById<View>(R.id.enableCallRingtone).setOnClickListener(SettingsClickListener(this, 3))
        view.findViewById<View>(R.id.help).setOnClickListener {
            // context!! throws if the fragment is detached when the help row is tapped.
            context!!.startActivity(Intent(context, HelpActivity::class.java))
        }
        // These views are looked up by plain numeric id. Each id must exist in fragment_settings;
        // otherwise findViewById returns null and setOnClickListener throws.
        view.findViewById<View>(2131362134).setOnClickListener(SettingsClickListener(this, 8))
        view.findViewById<View>(2131362647).setOnClickListener(SettingsClickListener(this, 9))
        view.findViewById<View>(2131362646).setOnClickListener(SettingsClickListener(this, 10))
        view.findViewById<View>(2131362649).setOnClickListener(SettingsClickListener(this, 11))
        view.findViewById<View>(2131362650).setOnClickListener(SettingsClickListener(this, 12))
        view.findViewById<View>(2131362648).setOnClickListener(SettingsClickListener(this, 13))
        view.findViewById<View>(2131362131).setOnClickListener(SettingsClickListener(this, 14))
        val controlOptions = view.findViewById<ToggleButton>(R.id.controlToggle)
        val testActivity = requireActivity()
        // This toggle reflects the two live permissions rather than any saved preference. Its
        // state is set before the listener is attached, so the initial assignment cannot open
        // PermissionActivity.
        controlOptions.isChecked = testActivity.isNotificationPolicyGranted()
                && testActivity.isAccessibilityServiceEnabled()
        controlOptions.setOnCheckedChangeListener(CheckedChangeListener(this, 8))
        val showInLockScreen = view.findViewById<ToggleButton>(R.id.lockTgl)
        lockToggle = showInLockScreen
        // Every toggle below is seeded before its listener is attached. Reversing that order would
        // fire CheckedChangeListener and rewrite the stored value with the value just read.
        showInLockScreen.isChecked = prefManager.preferences.getBoolean("SHOW_IN_LOCK_V1", true)
        showInLockScreen.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        val fullScreenSwitch = view.findViewById<ToggleButton>(R.id.fullScreenTgl)
        fullScreenSwitch.isChecked =
            prefManager.preferences.getBoolean("SHOW_IN_FULL_SCREEN_V1", false)
        fullScreenSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        val landscapeNotification = view.findViewById<ToggleButton>(R.id.landCheckBox)
        landscapeNotification.isChecked = prefManager.preferences.getBoolean("SHOW_IN_LAND_V1", true)
        landscapeNotification.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        val closeNotification = view.findViewById<ToggleButton>(R.id.autoCloseOnScreenOff)
        closeNotification.isChecked = prefManager.preferences.getBoolean("AUTO_CLOSE_NOTI_V1", false)
        closeNotification.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
        val iosCallEffect = view.findViewById<ToggleButton>(R.id.iosEffectCheckBox)
        iosCallEffect.isChecked = prefManager.preferences.getBoolean("IPHONE_CALL_V1", false)
        iosCallEffect.setOnCheckedChangeListener(CheckedChangeListener(this, 4))
        val enableGlowAroundScreen = view.findViewById<ToggleButton>(R.id.glowCheckBox)
        enableGlowAroundScreen.isChecked = prefManager.preferences.getBoolean("ENABLE_GLOW_V1", true)
        enableGlowAroundScreen.setOnCheckedChangeListener(CheckedChangeListener(this, 5))
        val enableMusicAnimation = view.findViewById<ToggleButton>(R.id.enableMusicAnimation)
        enableMusicAnimation.isChecked =
            prefManager.preferences.getBoolean("ENABLE_MUSIC_ANIM_V1", true)
        enableMusicAnimation.setOnCheckedChangeListener(CheckedChangeListener(this, 6))
        val enablePowerMenu = view.findViewById<ToggleButton>(R.id.enablePowerMenu)
        enablePowerMenu.isChecked = prefManager.preferences.getBoolean("POWER_MENU_V1", false)
        enablePowerMenu.setOnCheckedChangeListener(CheckedChangeListener(this, 7))
        val glowColor = view.findViewById<ImageView>(R.id.glowColor)
        // Tints the glow preview with the stored color, which defaults to white.
        glowColor.setColorFilter(
            prefManager.preferences.getInt(
                "default_color_V1",
                Color.parseColor("#ffffff")
            )
        )
        val gradientColor1 = view.findViewById<ImageView>(R.id.gradientColor1)
        // The gradient start and end previews default to the bluegrad and purplegrad resource
        // colors. Those defaults are read through prefManager's context.
        gradientColor1.setColorFilter(
            prefManager.preferences.getInt(
                "GRADIANT_START_COLOR_V1",
                prefManager.context.getColor(R.color.bluegrad)
            )
        )
        view.findViewById<View>(R.id.gradientColor1).setOnClickListener(SettingsClickListener(this, 1))
        val gradientColor2 = view.findViewById<ImageView>(R.id.gradientColor2)
        gradientColor2.setColorFilter(
            prefManager.preferences.getInt(
                "GRADIANT_END_COLOR_V1",
                prefManager.context.getColor(R.color.purplegrad)
            )
        )
        view.findViewById<View>(R.id.gradientColor2).setOnClickListener(SettingsClickListener(this, 2))
        val locationManager =
            hostActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        footerView = view.findViewById(R.id.fView)

        // Applies typeface to labels found by numeric or named id. Each of these views must be a
        // TextView, or the cast inserted for findViewById<TextView> throws.
        view.findViewById<TextView>(2131362908).typeface = typeface
        view.findViewById<TextView>(2131362913).typeface = typeface
        view.findViewById<TextView>(2131362132).typeface = typeface
        view.findViewById<TextView>(2131362799).typeface = typeface
        view.findViewById<TextView>(2131362911).typeface = typeface
        view.findViewById<TextView>(2131362889).typeface = typeface
        view.findViewById<TextView>(2131362279).typeface = typeface
        view.findViewById<TextView>(2131362054).typeface = typeface
        view.findViewById<TextView>(2131362055).typeface = typeface
        view.findViewById<TextView>(2131362836).typeface = typeface
        view.findViewById<TextView>(2131362835).typeface = typeface
        view.findViewById<TextView>(R.id.yPos3).typeface = typeface
        view.findViewById<TextView>(R.id.yHeight3).typeface = typeface
        view.findViewById<TextView>(2131362872).typeface = typeface
        view.findViewById<TextView>(2131362909).typeface = typeface
        view.findViewById<TextView>(2131362869).typeface = typeface
        view.findViewById<TextView>(2131362891).typeface = typeface
        view.findViewById<TextView>(2131362890).typeface = typeface
        view.findViewById<TextView>(2131362045).typeface = typeface
        view.findViewById<TextView>(R.id.sbIMG9).typeface = typeface
        view.findViewById<TextView>(2131362888).typeface = typeface
        view.findViewById<TextView>(2131362885).typeface = typeface
        view.findViewById<TextView>(2131362886).typeface = typeface
        view.findViewById<TextView>(2131362887).typeface = typeface
        view.findViewById<TextView>(2131362489).typeface = typeface
        view.findViewById<TextView>(2131362259).typeface = typeface
        view.findViewById<TextView>(R.id.glowInStoke).typeface = typeface
        view.findViewById<TextView>(2131362876).typeface = typeface
        view.findViewById<TextView>(2131362901).typeface = typeface
        view.findViewById<TextView>(2131362902).typeface = typeface
        view.findViewById<TextView>(2131362197).typeface = typeface
        infoText = view.findViewById(R.id.infoTV)
        subtitleText = view.findViewById(R.id.summaryTV)
        footerText = view.findViewById(R.id.copyText)


        // These three rows get click codes 4, 5 and 6; the footer gets code 7 further down.
        view.findViewById<RelativeLayout>(R.id.enableGlowAroundScreen)
            .setOnClickListener(SettingsClickListener(this, 4))
        view.findViewById<RelativeLayout>(R.id.enableControlCenter)
            .setOnClickListener(SettingsClickListener(this, 5))
        view.findViewById<RelativeLayout>(R.id.enableCallAnimation)
            .setOnClickListener(SettingsClickListener(this, 6))




        footerText.typeface = typeface
        infoText.typeface = typeface
        subtitleText.typeface = typeface
        headerText.typeface = typeface
        footerView.setOnClickListener(SettingsClickListener(this, 7))
        // The flag is read before it is cleared, so the block below runs only on the first
        // onViewCreated while this preference is absent. Every later view creation reads false.
        val isFirstRun = PreferenceManager.getDefaultSharedPreferences(hostActivity)
            .getBoolean("IS_FIRST_TIME", true)
        PreferenceManager.getDefaultSharedPreferences(hostActivity).edit().putBoolean("IS_FIRST_TIME", false)
            .apply()
        // handle the case when main app is launched for the first time
        if (isFirstRun) {
            // On that first run only, white is stored under WALLPAPER_COLOR in the default shared
            // preferences.
            val newColor = hostActivity.resources.getColor(R.color.white)
            PreferenceManager.getDefaultSharedPreferences(hostActivity).edit()
                .putInt("WALLPAPER_COLOR", newColor).apply()
        }
        // The default of 1 checks the single-hole button. Stored values 0 to 3 select None,
        // Single, Double or Triple; any other value checks nothing, leaving the layout's own
        // selection.
        val camCount =
            prefManager.preferences.getInt("CAM_COUNT_V1", 1)
        if (camCount == 0) {
            view.findViewById<RadioButton>(R.id.camHoleNone).isChecked = true
        }
        if (camCount == 1) {
            view.findViewById<RadioButton>(R.id.camHoleSingle).isChecked = true
        }
        if (camCount == 2) {
            view.findViewById<RadioButton>(R.id.camHoleDouble).isChecked = true
        }
        if (camCount == 3) {
            view.findViewById<RadioButton>(R.id.camHoleTriple).isChecked = true
        }
        // The group listener is attached after the initial check, so seeding the selection does
        // not reach SettingsRadioListener.
        view.findViewById<RadioGroup>(R.id.radiogroup)
            .setOnCheckedChangeListener(SettingsRadioListener(this, 0))
        // The default of 2 checks the center button. Values 1, 2 and 3 select left, center or
        // right; other values select none.
        val camPos = prefManager.preferences.getInt("CAM_POS_V1", 2)
        if (camPos == 1) {
            view.findViewById<RadioButton>(R.id.leftPos).isChecked = true
        }
        if (camPos == 2) {
            view.findViewById<RadioButton>(R.id.centerPos).isChecked = true
        }
        if (camPos == 3) {
            view.findViewById<RadioButton>(R.id.rightPos).isChecked = true
        }
        view.findViewById<RadioGroup>(R.id.radiogroup2)
            .setOnCheckedChangeListener(SettingsRadioListener(this, 1))
        view.findViewById<TextView>(R.id.glowInStoke)
            .text = "" + prefManager.preferences.getInt("GLOW_WIDTH_V1", 2)
        // Every stepper listener receives the root view as well as the fragment. Codes 0 to 7 are
        // assigned in pairs, and the Plus/Add ids take 0, 4 and 6.
        view.findViewById<View>(R.id.sp6Plus).setOnClickListener(SettingsStepperListener(this, view, 0))
        view.findViewById<View>(R.id.sp6Min).setOnClickListener(SettingsStepperListener(this, view, 1))
        view.findViewById<TextView>(R.id.sbIMG9).text = "" + prefManager.preferences.getInt("CAM_MARGIN_V1", 25)
        view.findViewById<View>(R.id.sbIMG8).setOnClickListener(SettingsStepperListener(this, view, 2))
        view.findViewById<View>(R.id.sbIMG7).setOnClickListener(SettingsStepperListener(this, view, 3))
        view.findViewById<TextView>(R.id.yPos3)
            .text = "" + prefManager.preferences.getInt("Y_POS_V1", 5)
        view.findViewById<View>(R.id.yPosSub).setOnClickListener(SettingsStepperListener(this, view, 5))
        view.findViewById<View>(R.id.yPosAdd).setOnClickListener(SettingsStepperListener(this, view, 4))
        view.findViewById<TextView>(R.id.yHeight3).text = "" + prefManager.yHeight
        view.findViewById<View>(R.id.yHeightSub).setOnClickListener(SettingsStepperListener(this, view, 7))
        view.findViewById<View>(R.id.yHeightSubAdd).setOnClickListener(SettingsStepperListener(this, view, 6))
        val activity: FragmentActivity = hostActivity
        // Throws ClassCastException if the host is not a HomeActivity. The contacts request is
        // made only when that activity's permissionRequested flag is set and the permission is
        // still missing.
        if ((activity as HomeActivity).permissionRequested) {
            val perms: Array<String> = Constants.CONTACTS_PERMISSIONS
            if (!EasyPermissions.hasPermissions(activity, *perms)) {
                // Request code 27 must match the check in onRequestPermissionsResult, or the
                // contact list will not open after the grant.
                val builder: PermissionRequest.Builder = PermissionRequest.Builder(
                    this, 27,
                    *perms
                )
                builder.setRationale(getString(R.string.contact_access))
                EasyPermissions.requestPermissions(
                    builder.build()
                )
                (hostActivity as HomeActivity).permissionRequested = false
            }
        }
        adContainer = view.findViewById(R.id.native_ad_container)
        adContainer2 = view.findViewById(R.id.native_ad_container_2)
        adShimmer = view.findViewById(R.id.shimmer_ad_container)
        adShimmer2 = view.findViewById(R.id.shimmer_ad_container_2)
        // The two configs differ only in their final name string. Both are gated by
        // AdsConfig.nativeAdsEnabled and use the same native layout.
        val nativeAdConfig =
            NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                null,
                ArrayList(),
                AdsConfig.nativeAdsEnabled, false, R.layout.ads_native_meidum, "native_home"
            )
        nativeAdHelper = NativeAdHelper(getActivity(), this, nativeAdConfig)

        val nativeAdConfig2 = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            null,
            ArrayList(),
            AdsConfig.nativeAdsEnabled, false, R.layout.ads_native_meidum, "native_home_2"
        )

        nativeAdHelper2 = NativeAdHelper(getActivity(), this, nativeAdConfig2)
        Log.d("AdsDebug", "11111111111111111111111111")
        // Both loads run last, after the helpers and every container and shimmer field have been
        // assigned.
        loadNativeAds1()
        loadNativeAds2()
    }

    /**
     * Copies the nullable fields into locals so the null check can smart-cast them. If any of the
     * three is null, no ad is requested and nothing is reported.
     */
    private fun loadNativeAds1() {
        Log.d("AdsDebug", "before loadNativeAds1")
        val helper = nativeAdHelper
        val container = adContainer
        val shimmer = adShimmer
        if (helper != null && container != null && shimmer != null) {
            Log.d("AdsDebug", "loadNativeAds1")

            // The content and shimmer views are attached to the helper before requestAds is
            // called.
            helper.setNativeContentView(container)
            helper.setShimmerLayoutView(shimmer)
            helper.requestAds(NativeAdParam.Request.create())
        }
    }

    /**
     * Mirrors loadNativeAds1 for the second slot, using nativeAdHelper2, adContainer2 and
     * adShimmer2.
     */
    private fun loadNativeAds2() {
        Log.d("AdsDebug", "before loadNativeAds2")
        val helper = nativeAdHelper2
        val container = adContainer2
        val shimmer = adShimmer2
        if (helper != null && container != null && shimmer != null) {
            Log.d("AdsDebug", "loadNativeAds")

            helper.setNativeContentView(container)
            helper.setShimmerLayoutView(shimmer)
            helper.requestAds(NativeAdParam.Request.create())

        }

    }



}
