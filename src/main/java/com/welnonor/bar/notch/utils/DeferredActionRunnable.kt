/*
 * Runs one deferred action chosen by an integer kind against a target object, casting the target
 * to the type that kind expects. The caller must pair kind and target correctly, because each cast
 * is unchecked and a mismatched target throws ClassCastException when the runnable runs. Only
 * kinds 7, 8, 9, 10 and 25 have actions.
 */
package com.welnonor.bar.notch.utils

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.welnonor.bar.notch.adapter.ViewPagerAdapter
import com.welnonor.bar.notch.controllers.ScreenShotController
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.MoreActivity
import com.welnonor.bar.notch.ui.language.LanguageActivity
import com.google.android.material.motion.MaterialBackOrchestrator

import java.util.Locale

class DeferredActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind without its own branch does nothing.
        when (kind) {
            // Requires the controller's context to be the accessibility service, since only a
            // service can perform global actions.
            7 -> {
                ((target as ScreenShotController).context as MAccessibilityService)
                    .performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT)
            }
            8 -> {
                // Stores the packages of the camera and phone apps found among launcher activities
                val activity = target as HomeActivity
                try {
                    val packageManager: PackageManager = activity.packageManager
                    // MAIN plus LAUNCHER matches each app's launcher entry activity.
                    val intent = Intent("android.intent.action.MAIN", null)
                    intent.addCategory("android.intent.category.LAUNCHER")
                    for (info in packageManager.queryIntentActivities(intent, 0)) {
                        val label = info.loadLabel(packageManager).toString()
                        val packageName = info.activityInfo.packageName
                        val lowerLabel = label.lowercase(Locale.getDefault())
                        // The match is exact after lowercasing, so a label "Camera" matches
                        // "camera" but "Camera Pro" does not.
                        if (lowerLabel == activity.getStringByName("accessibility_camera_button").lowercase(Locale.ROOT)) {
                            activity.prefManager?.let {
                                // Every match overwrites the stored value, so when several
                                // activities match, the last one in query order wins.
                                it.preferences.edit().putString("CAMERA_PKG_V1", packageName).apply()
                            }
                        }
                        val isPhone = lowerLabel == activity.getStringByName("accessibility_phone_button").lowercase(Locale.ROOT) ||
                            info.activityInfo.name.lowercase(Locale.getDefault()) == "dialler"
                        if (isPhone) {
                            activity.prefManager?.let {
                                it.preferences.edit().putString("PHONE_PKG_V1", packageName).apply()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure stops the scan, but values already applied stay saved.
                    e.printStackTrace()
                }
            }
            9 -> {
                val activity = target as MoreActivity
                activity.showLoading(false)
                val pager: ViewPager2 = activity.viewPager
                pager.adapter = ViewPagerAdapter(activity)
                // With saving disabled, the pager keeps no state across recreation, so its
                // position starts fresh.
                pager.isSaveEnabled = false
            }
            10 -> {
                val activity = target as LanguageActivity
                val ivTick: View = activity.binding.ivTick
                ivTick.visibility = View.VISIBLE
            }
            // Kind 25 starts back-callback listening with the overlay priority on the
            // orchestrator.
            25 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
        }
    }
}
