/*
 * Shows the language passed in the intent as a single checked row with its flag and name, then
 * moves the user on by itself after a delay. The LanguageModel extra fills the text and image, and
 * the row sizes are multiples of pixelsPerPercent. The back arrow goes through ClickDispatcher. A
 * delayed main-thread task reads the IS_SHOW_BACK preference to choose between the home and intro
 * screens.
 */
package com.welnonor.bar.notch.ui.language

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.databinding.ActivitySetupLanguageBinding
import com.welnonor.bar.notch.extensions.setGradientBackground
import com.welnonor.bar.notch.model.LanguageModel
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.ui.ClickDispatcher
import com.welnonor.bar.notch.ui.HomeActivity
import com.welnonor.bar.notch.ui.intro.IntroActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetUpLanguageActivity : Hilt_SetUpLanguageActivity<ActivitySetupLanguageBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isPermissionScreen(): Boolean {
        return true
    }

    override fun initView() {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getSerializableExtra overload is used. Older versions use the
            // untyped call with a safe cast, so a missing or wrong-typed extra just skips the name
            // and flag setup.
            intent.getSerializableExtra("LanguageModel", LanguageModel::class.java)
        } else {
            intent.getSerializableExtra("LanguageModel")
                as? LanguageModel
        })
            ?.let { model->
                binding.tvName.text = model.name
                Glide.with(this)
                    .asBitmap()
                    .load("file:///android_asset/" + model.uri)
                    .centerCrop()
                    .into(binding.ivFlag)
            }
        // Uses the same radius and border factors as a checked row in QuestionOldAdapter, 8.4 and
        // 0.5 times pixelsPerPercent, with this screen's own colors.
        binding.viewItems.setGradientBackground(
            intArrayOf(
                ContextCompat.getColor(this, R.color.color_primary_2),
            ),
            8.4f * pixelsPerPercent,
            (pixelsPerPercent * 0.5f).toInt(),
            ContextCompat.getColor(this, R.color.color_item)
        )
        binding.ivCheck.setImageResource(R.drawable.done_svg)
        binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_item))
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 5))
        // After 3000 ms the screen moves on, unless it was left or rebuilt meanwhile. With
        // IS_SHOW_BACK it opens home, and finishAffinity also closes the activities below this one
        // in the task.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            val isShowBack = DataLocalManager.getBooleanPref("IS_SHOW_BACK")
            if (isShowBack) {
                openActivity(HomeActivity::class.java.name, true)
                finishAffinity()
            } else {
                openActivity(IntroActivity::class.java.name, true)
            }
        }, 3000)
    }
}
