/*
 * Routes clicks through one listener that pairs a target with an integer action code; onClick
 * casts the target to the type that code expects, so a mismatched pair throws ClassCastException.
 */
package com.welnonor.bar.notch.ui

import android.view.View
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.CustomNotificationAdapter
import com.welnonor.bar.notch.extensions.showToast
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.language.SetUpLanguageActivity
import com.welnonor.bar.notch.ui.question_old.QuestionOldActivity
import com.welnonor.bar.notch.viewcustom.CustomSwitch

/**
 * Shared click listener; [action] selects what a click does with [target].
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any other code does nothing.
        when (action) {
            // The target must be a CustomNotificationAdapter whose accessibilityService is an
            // MAccessibilityService, and that service is stopped.
            3 -> ((target as CustomNotificationAdapter).accessibilityService as MAccessibilityService).stopService()
            4 -> with(target as PrivacyPolicyActivity) { PrivacyPolicyActivity.DEFAULT_STATE; finish() }
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, not just the language screen.
            5 -> with(target as SetUpLanguageActivity) { SetUpLanguageActivity.DEFAULT_VALUE; finishAffinity() }
            6 -> with(target as QuestionOldActivity) {
                QuestionOldActivity.DEFAULT_VALUE
                // The flow moves on only once an answer is selected; otherwise a toast asks the
                // user to choose one.
                if (selectedModel != null) {
                    DataLocalManager.putBoolean("IS_SHOW_QUESTION_OLD", true)
                    openActivity(PermissionActivity::class.java.name, true)
                } else {
                    showToast(getString(R.string.str_vui_long_chon_cau_tra_loi))
                }
            }
            7 -> with(target as CustomSwitch) {
                CustomSwitch.DEFAULT_VALUE
                // Sets the switch to the inverse of its current checked state.
                setChecked(!isChecked, true)
            }
        }
    }
}
