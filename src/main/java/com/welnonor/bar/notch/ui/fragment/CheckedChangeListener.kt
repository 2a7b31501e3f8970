/*
 * Stores each settings toggle change as a boolean. Each option maps to one preference key in the
 * fragment's prefManager, and that key receives the new checked state. Option 8 first checks two
 * device permissions; if either is missing, it opens PermissionActivity instead of saving.
 */
package com.welnonor.bar.notch.ui.fragment

import android.content.Intent
import android.widget.CompoundButton

import com.welnonor.bar.notch.extensions.isAccessibilityServiceEnabled
import com.welnonor.bar.notch.extensions.isNotificationPolicyGranted
import com.welnonor.bar.notch.ui.PermissionActivity

/**
 * option selects the action. Codes 0 to 8 need target to be a SettingsFragment; a mismatch throws
 * ClassCastException. Any other code does nothing.
 */
class CheckedChangeListener(val target: Any, val option: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * The button calls this on every checked-state change, including changes made in code after
     * this listener is attached.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (option) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads see the new value immediately.
            0 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("SHOW_IN_LOCK_V1", isChecked).apply()
            1 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("SHOW_IN_FULL_SCREEN_V1", isChecked).apply()
            2 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("SHOW_IN_LAND_V1", isChecked).apply()
            3 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("AUTO_CLOSE_NOTI_V1", isChecked).apply()
            4 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("IPHONE_CALL_V1", isChecked).apply()
            5 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("ENABLE_GLOW_V1", isChecked).apply()
            6 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("ENABLE_MUSIC_ANIM_V1", isChecked).apply()
            7 -> (target as SettingsFragment).prefManager.preferences.edit().putBoolean("POWER_MENU_V1", isChecked).apply()
            8 -> {
                // This bare cast statement smart-casts the val target to SettingsFragment for the
                // rest of the branch.
                target as SettingsFragment
                val context = target.requireContext()
                // Both permissions must hold before the value is saved. Otherwise the preference
                // stays unchanged, while the toggle keeps the state the user set.
                if (context.isNotificationPolicyGranted() && context.isAccessibilityServiceEnabled()) {
                    target.prefManager.preferences.edit().putBoolean("CONTROL_ENABLE_V1", isChecked).apply()
                } else target.startActivity(Intent(target.requireActivity(), PermissionActivity::class.java))
            }
        }
    }

}
