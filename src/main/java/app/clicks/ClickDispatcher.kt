package app.clicks

import android.view.View
import android.widget.FrameLayout
import com.ads.admob.dialog.IapDialog
import com.ads.admob.helper.adnative.factory.admob.AdmobNativeFactoryImpl
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.CustomNotificationAdapter
import com.welnonor.bar.notch.extensions.showToast
import com.welnonor.bar.notch.services.MAccessibilityService
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.PermissionActivity
import com.welnonor.bar.notch.ui.PrivacyPolicyActivity
import com.welnonor.bar.notch.ui.language.SetUpLanguageActivity
import com.welnonor.bar.notch.ui.question_old.QuestionOldActivity
import com.welnonor.bar.notch.viewcustom.CustomSwitch
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.github.dhaval2404.colorpicker.MaterialColorPickerBottomSheet
import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter
import com.github.dhaval2404.colorpicker.adapter.RecentColorAdapter
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Shared click listener; [action] selects what a click does with [target].
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {
    /**
     * The action code must match the type of target. A mismatched pair fails with
     * ClassCastException at the cast, not at construction.
     */
    override fun onClick(view: View) {
        // Any code outside 0 to 13, including negatives, falls to the last branch and treats
        // target as a MaterialDatePicker.
        when (action) {
            0 -> IapDialog.onViewClicked(target as IapDialog, view)
            1 -> AdmobNativeFactoryImpl.clearAdPlaceholder(view, target as FrameLayout)
            2 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            3 -> ((target as CustomNotificationAdapter).accessibilityService as MAccessibilityService).stopService()
            4 -> with(target as PrivacyPolicyActivity) { PrivacyPolicyActivity.DEFAULT_STATE; finish() }
            5 -> with(target as SetUpLanguageActivity) { SetUpLanguageActivity.DEFAULT_VALUE; finishAffinity() }
            6 -> with(target as QuestionOldActivity) {
                QuestionOldActivity.DEFAULT_VALUE
                // The flag is stored and the next screen opened only once an answer is chosen.
                // Otherwise only a toast appears and the activity stays.
                if (selectedModel != null) {
                    DataLocalManager.putBoolean("IS_SHOW_QUESTION_OLD", true)
                    openActivity(PermissionActivity::class.java.name, true)
                } else {
                    showToast(getString(R.string.str_vui_long_chon_cau_tra_loi))
                }
            }
            7 -> with(target as CustomSwitch) {
                CustomSwitch.DEFAULT_VALUE
                setChecked(!isChecked, true)
            }
            8 -> with(target as WebDialog) { WebDialog.o; cancel() }
            9 -> with(target as DeviceAuthDialog) { DeviceAuthDialog.n; k() }
            // The call is skipped when CrashShieldHandler.b reports true for ToolTipPopup.
            // Anything thrown by a() goes to CrashShieldHandler.a instead of up to the click.
            10 -> with(target as ToolTipPopup) { if (!CrashShieldHandler.b(ToolTipPopup::class.java)) try { a() } catch (e: Throwable) { CrashShieldHandler.a(ToolTipPopup::class.java, e) } }
            11 -> MaterialColorPickerBottomSheet.h(target as MaterialColorPickerBottomSheet)
            12 -> with(target as MaterialColorPickerAdapter) {
                MaterialColorPickerAdapter.MaterialColorViewHolder.g
                // The view tag must hold this row's Int position in this.i.
                val i: Int = view.tag as Int
                val s: String = this.i[i]
                // oldPos is read before k changes, so the previous row can still be refreshed. For
                // example, with this.i = [red, green, blue], k = green and tag 2, rows 1 and 2
                // redraw and k becomes blue.
                val oldPos: Int = this.i.indexOf(k)
                k = s
                notifyItemChanged(oldPos)
                notifyItemChanged(i)
            }
            13 -> with(target as RecentColorAdapter) {
                RecentColorAdapter.MaterialColorViewHolder.d
                view.tag as Int
                throw NullPointerException()
            }
            else -> MaterialDatePicker.h(target as MaterialDatePicker<*>, view)
        }
    }
}
