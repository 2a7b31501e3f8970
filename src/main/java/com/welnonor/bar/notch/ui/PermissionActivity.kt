/*
 * Runs a setup screen where the user grants three capabilities through three custom switches: the
 * accessibility service, notification access and Bluetooth. setUp wires each switch so that
 * toggling it either confirms an existing grant or starts the matching request. For the first two
 * that is an explanatory dialog leading to system settings; for Bluetooth it is a runtime
 * permission prompt. The settings and permission screens report nothing back directly, so onResume
 * re-reads all three grants every time the screen returns and redraws the switches, label colours
 * and done button from them. A native ad helper is created lazily, asked to load in setUp, and
 * given its views in each onResume.
 */
package com.welnonor.bar.notch.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.callback.StatusResultSwitch
import com.welnonor.bar.notch.databinding.ActivityPermissionBinding
import com.welnonor.bar.notch.extensions.hasBluetoothConnectPermission
import com.welnonor.bar.notch.extensions.isAccessibilityServiceEnabled
import com.welnonor.bar.notch.extensions.isNotificationPolicyGranted
import com.welnonor.bar.notch.extensions.setGradientBackground
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.extensions.showToast
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.services.NotificationService
import com.welnonor.bar.notch.ui.base.BaseActivity
import com.welnonor.bar.notch.utils.AdsConfig

/**
 * The layout comes from ActivityPermissionBinding through the base class, which exposes it as
 * binding along with percentWidth; percentWidth sizes the row backgrounds and the dialog.
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {
    companion object {
        // kind 0: accessibility guide, kind 1: notification listener guide
        private fun showDialogPer(activity: PermissionActivity, kind: Int) {
            // Inflated without a parent, so the root gets layout params only once setView makes it
            // the dialog content; the width change further down relies on those params.
            val inflate = LayoutInflater.from(activity).inflate(R.layout.item_dialog_access, null, false)
            var id = R.id.containerImage
            // Each required child is looked up in turn, with id updated before each lookup. If any
            // lookup returns null, control drops out of the nested ifs to the throw at the end,
            // which names whichever id failed. containerImage, txtStep1 and txtStep2 are only
            // checked for presence and are never used.
            if (ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) != null) {
                id = R.id.txtContinue
                val txtContinue = ViewBindings.findChildViewById<TextView>(inflate, id)
                if (txtContinue != null) {
                    id = R.id.txtCancel
                    val txtCancel = ViewBindings.findChildViewById<TextView>(inflate, id)
                    if (txtCancel != null) {
                        id = R.id.contentDescription
                        val contentDescription = ViewBindings.findChildViewById<TextView>(inflate, id)
                        if (contentDescription != null) {
                            id = R.id.txtStep1
                            if (ViewBindings.findChildViewById<TextView>(inflate, id) != null) {
                                id = R.id.txtStep2
                                if (ViewBindings.findChildViewById<TextView>(inflate, id) != null) {
                                    id = R.id.txtTitle
                                    val txtTitle = ViewBindings.findChildViewById<TextView>(inflate, id)
                                    if (txtTitle != null) {
                                        val clContent =
                                            inflate as ConstraintLayout
                                        // Only 0 and 1 set texts, so any other kind keeps the
                                        // layout's own title and description. Its continue button
                                        // still takes the notification branch below, because that
                                        // branch covers every kind except 0.
                                        if (kind != 0) {
                                            if (kind == 1) {
                                                txtTitle.text = activity.getString(R.string.guide_notification)
                                                contentDescription.text =
                                                    activity.getString(R.string.guide_notification_description)
                                            }
                                        } else {
                                            txtTitle.text =
                                                activity.getString(R.string.guide_accessibility)
                                            contentDescription.text =
                                                activity.getString(R.string.guide_accessibility_description)
                                        }
                                        // The dialog cannot be dismissed by back or an outside
                                        // touch, so the user must pick continue or cancel. Both of
                                        // those handlers close it.
                                        val build = AlertDialog.Builder(activity, R.style.Theme_DynamicIsland)
                                            .create()
                                        build.setCancelable(false)
                                        build.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        val window2 = build.window
                                        if (window2 != null) {
                                            window2.setBackgroundDrawable(
                                                ColorDrawable(
                                                    Color.TRANSPARENT
                                                )
                                            )
                                        }
                                        build.setView(clContent)
                                        val window3 = build.window
                                        if (window3 != null) {
                                            // The window is marked not focusable before show(),
                                            // and the hide-navigation and sticky-immersive flags
                                            // are applied before focus is given back. This keeps
                                            // the navigation bar hidden when the dialog appears;
                                            // clearing the flag afterwards lets the buttons take
                                            // input.
                                            window3.setFlags(
                                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                            )
                                        }
                                        build.show()
                                        val decorView: View?
                                        val window4 = build.window
                                        if (window4 != null) {
                                            decorView = window4.decorView
                                        } else {
                                            decorView = null
                                        }
                                        if (decorView != null) {
                                            decorView.setSystemUiVisibility(
                                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.or(
                                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                )
                                            )
                                        }
                                        val window5 = build.window
                                        if (window5 != null) {
                                            window5.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                                        }
                                        // Sets the dialog width from percentWidth after show(), on
                                        // the params that setView assigned. For example, with
                                        // percentWidth 10 the product is 899.98, which is
                                        // truncated to 899 pixels.
                                        clContent.layoutParams.width =
                                            (activity.percentWidth * 89.998f).toInt()
                                        txtContinue.setOnUnDoubleClickListener {
                                            // Cấp quyền accessibility
                                            if (kind == 0) {
                                                // A custom settings action is tried first. When no
                                                // installed activity resolves it, the same intent is
                                                // switched to the standard accessibility settings
                                                // action, so the extras below go with whichever
                                                // target is used.
                                                val intent = Intent("com.samsung.accessibility.installed_service")
                                                if (intent.resolveActivity(activity.packageManager) == null) {
                                                    intent.action = Settings.ACTION_ACCESSIBILITY_SETTINGS
                                                }
                                                val bundle = Bundle()
                                                val str: String =
                                                    activity.packageName + "/" + MAccessibilityService::class.java.name
                                                // The component name "package/serviceClass" is
                                                // passed both directly and inside a bundle under the
                                                // settings fragment keys. Settings screens that read
                                                // those keys can then point at this app's service
                                                // entry.
                                                bundle.putString(":settings:fragment_args_key", str)
                                                intent.putExtra(":settings:fragment_args_key", str)
                                                intent.putExtra(":settings:show_fragment_args", bundle)
                                                activity.settingsLauncher.launch(intent)
                                            } else {
                                                // Cấp quyền notification
                                                try {
                                                    // Starting an intent that no activity handles
                                                    // throws, and in that case only a toast is shown.
                                                    val intent =
                                                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                                                    val bundle = Bundle()
                                                    val str: String =
                                                        activity.packageName + "/" + NotificationService::class.java.name
                                                    bundle.putString(":settings:fragment_args_key", str)
                                                    intent.putExtra(":settings:fragment_args_key", str)
                                                    intent.putExtra(":settings:show_fragment_args", bundle)
                                                    activity.settingsLauncher.launch(intent)
                                                } catch (e: Exception) {
                                                    val string =
                                                        activity.getString(R.string.error_start_notification)
                                                    activity.showToast(string)
                                                }
                                                val defaultSharedPreferences =
                                                    PreferenceManager.getDefaultSharedPreferences(
                                                        activity
                                                    )
                                                // Written after the launch attempt, whether it
                                                // succeeded or threw; this activity does not read
                                                // the flag itself.
                                                defaultSharedPreferences.edit().putBoolean("NOTIFICATION", true)
                                                    .apply()
                                            }
                                            // The dialog closes right after the launch; whether
                                            // access was actually granted is picked up later by
                                            // onResume, not here.
                                            build.cancel()
                                        }
                                        txtCancel.setOnUnDoubleClickListener {
                                            // Declining sets the matching switch back to off, so
                                            // it does not show a grant that was never given.
                                            if (kind == 0) {
                                                val cltUnit =
                                                    activity.binding.swAccess
                                                cltUnit.setSwitchState(false, false)
                                            } else {
                                                val cltUnit2 =
                                                    activity.binding.swNotification
                                                cltUnit2.setSwitchState(false, false)
                                            }
                                            build.cancel()
                                        }
                                        // Success returns here, so reaching the throw below means
                                        // one of the lookups returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " +
                    inflate.resources.getResourceName(id)
            )
        }
    }

    /**
     * The result callback is empty. What the user did in settings is discovered only when onResume
     * re-checks the grants as this screen comes back to the front.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * The helper is built on the first access of value, which happens in setUp. Reloading on
     * resume follows AdsConfig.interAdsEnabled as read at creation time, and canReloadAds is
     * false.
     */
    val nativePermissionHelper =
        lazy {
            NativeAdHelper(
                this,
                this,
                NativeAdConfig(
                    nativeAdId = "ca-app-pub-0000000000000000/0000000000",
                    enableLoadAdOnResume = AdsConfig.interAdsEnabled,
                    canReloadAds = false,
                    layoutId = R.layout.native_permission,
                    adPlacement = "native_permission"
                )
            )
        }


    override fun setUp() {
        // All three rows get the same background built from a single colour. The float and int
        // arguments scale with percentWidth; with percentWidth 10 they are 55.0 and 5.
        binding.rlAccess.setGradientBackground(
            intArrayOf(ContextCompat.getColor(this, R.color.black_opacity_50)),
            5.5f * percentWidth,
            (0.5f * percentWidth).toInt(),
            Color.WHITE
        )
        binding.rlNotification.setGradientBackground(
            intArrayOf(ContextCompat.getColor(this, R.color.black_opacity_50)),
            5.5f * percentWidth,
            (0.5f * percentWidth).toInt(),
            Color.WHITE
        )
        binding.rlBluetooth.setGradientBackground(
            intArrayOf(ContextCompat.getColor(this, R.color.black_opacity_50)),
            5.5f * percentWidth,
            (0.5f * percentWidth).toInt(),
            Color.WHITE
        )
        // Each switch callback first checks the live grant. If it is already granted, the callback
        // forces the switch on and returns; otherwise it asks for the grant only when isNotice is
        // true and does nothing when it is false.
        binding.swAccess.setOnResult(object : StatusResultSwitch {
            override fun onSwitchResult(isNotice: Boolean) {
                if (isAccessibilityServiceEnabled()) {
                    val str = this@PermissionActivity.binding.swAccess
                    str.setSwitchState(true, false)
                    try {
                        // Once accessibility is confirmed, the service is also started with an
                        // integer extra of 0. Any exception from startService is ignored, and the
                        // switch stays on either way.
                        val intent = Intent(this@PermissionActivity, MAccessibilityService::class.java)
                        intent.putExtra("com.control.center.intent.MESSAGE", 0)
                        startService(intent)
                    } catch (e: Exception) {
                        // the service may not be startable right now; nothing to do
                    }
                    return
                }
                if (isNotice) showDialogPer(this@PermissionActivity, 0)
            }
        })
        binding.swNotification.setOnResult(object : StatusResultSwitch {
            override fun onSwitchResult(isNotice: Boolean) {
                if (isNotificationPolicyGranted()) {
                    val str = binding.swNotification
                    str.setSwitchState(true, false)
                    return
                }
                if (isNotice) showDialogPer(this@PermissionActivity, 1)
            }

        })
        binding.swBluetooth.setOnResult(object : StatusResultSwitch {
            override fun onSwitchResult(isNotice: Boolean) {
                if (hasBluetoothConnectPermission()) {
                    val str = binding.swBluetooth
                    str.setSwitchState(true, false)
                    return
                }
                if (isNotice) {
                    // From API level 31 (S) the newer scan and connect permissions are requested,
                    // and below it the legacy pair; both use request code 55. The outcome shows up
                    // when onResume re-reads hasBluetoothConnectPermission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ActivityCompat.requestPermissions(
                        this@PermissionActivity,
                        arrayOf(
                            "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_CONNECT"
                        ), 55
                    ) else ActivityCompat.requestPermissions(
                        this@PermissionActivity,
                        arrayOf(
                            "android.permission.BLUETOOTH",
                            "android.permission.BLUETOOTH_ADMIN"
                        ), 55
                    )
                }
            }

        })
        // The button is visible only when accessibility and notification access are both granted
        // (see onResume). It opens the home screen, then finishAffinity closes this activity and
        // the activities below it in the task that share its affinity.
        binding.ivDone.setOnUnDoubleClickListener {
            openActivity(HomeActivity::class.java.name, false)
            finishAffinity()
        }
        // This is the first read of value, so the ad helper is built here and its load is
        // requested once per setUp.
        nativePermissionHelper.value?.requestAds(NativeAdParam.Request.create())

    }

    /**
     * Runs both on first display and after returning from settings or a permission prompt, which
     * makes it the one place where all grant-dependent UI is refreshed.
     */
    override fun onResume() {
        super.onResume()
        val isAccessibilityEnabled = isAccessibilityServiceEnabled()
        val isNotificationEnabled = isNotificationPolicyGranted()
        val hasBluetoothPermission = hasBluetoothConnectPermission()

        // The ad and shimmer views are handed to the helper on every resume, after setUp has
        // already requested the ad.
        nativePermissionHelper.value?.setNativeContentView(binding.frNative)
        nativePermissionHelper.value?.setShimmerLayoutView(binding.includeNative.shimmerFrameLayout)

        // The switches are set straight from the three checks, so a grant revoked elsewhere turns
        // its switch off here too.
        binding.swAccess.setSwitchState(isAccessibilityEnabled, false)
        binding.swNotification.setSwitchState(isNotificationEnabled, false)
        binding.swBluetooth.setSwitchState(hasBluetoothPermission, false)

        // Labels turn black when their grant is held and use the white_f2 colour when it is not.
        if (isAccessibilityEnabled) binding.tvAccess.setTextColor(Color.BLACK)
        else binding.tvAccess.setTextColor(ContextCompat.getColor(this, R.color.white_f2))
        if (isNotificationEnabled) binding.tvNotification.setTextColor(Color.BLACK)
        else binding.tvNotification.setTextColor(ContextCompat.getColor(this, R.color.white_f2))
        if (hasBluetoothPermission) binding.tvBluetooth.setTextColor(Color.BLACK)
        else binding.tvBluetooth.setTextColor(ContextCompat.getColor(this, R.color.white_f2))
        // Bluetooth is not required: the done button and the CONTROL_ENABLE_V1 flag depend only on
        // accessibility and notification access. The flag is written as true on each resume where
        // both hold and is never set back to false here.
        if (isAccessibilityEnabled && isNotificationEnabled) {
            binding.ivDone.visibility = View.VISIBLE
            val preferences = PrefManager(this)
            preferences.preferences.edit().putBoolean("CONTROL_ENABLE_V1", true).apply()
        } else {
            binding.ivDone.visibility = View.GONE
        }
    }
}
