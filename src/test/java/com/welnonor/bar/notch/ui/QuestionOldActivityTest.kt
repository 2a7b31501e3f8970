/*
 * Checks QuestionOldActivity's confirm tick. With nothing chosen, a tap shows a toast asking for
 * an answer, saves nothing and stays open. After the third row is chosen, the tick is visible and
 * the selected model's name is "25 - 34". Tapping the tick then sets IS_SHOW_QUESTION_OLD, starts
 * PermissionActivity and finishes.
 */
package com.welnonor.bar.notch.ui

import android.os.Looper
import android.view.View
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.ui.question_old.QuestionOldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionOldActivityTest {

    @Test
    fun tickWithoutAnAnswerAsksForOneAndWithAnAnswerSavesAndOpensPermissions() {
        val activity = Robolectric.buildActivity(QuestionOldActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val prefs = activity.getSharedPreferences(activity.packageName, 0)

        activity.binding.ivTick.performClick()
        // The toast text is compared with the string resource rather than with a literal.
        assertEquals(activity.getString(R.string.str_vui_long_chon_cau_tra_loi), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The default passed to getBoolean is false, so the flag must be unwritten or false.
        assertFalse(prefs.getBoolean("IS_SHOW_QUESTION_OLD", false))

        // Position 2 is the third answer, whose label "25 - 34" is checked below.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.binding.ivTick.visibility)
        assertEquals("25 - 34", activity.selectedModel!!.name)
        activity.binding.ivTick.performClick()
        assertTrue(prefs.getBoolean("IS_SHOW_QUESTION_OLD", false))
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
