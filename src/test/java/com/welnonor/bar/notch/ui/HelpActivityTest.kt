/*
 * Checks the help screen's FAQ list. It has four rows, and the first shows the first question and
 * answer. Tapping the question opens the answer and turns the arrow to 180 degrees; tapping the
 * arrow closes it and turns the arrow back to 0. OK finishes the activity. The expand and collapse
 * are view animations, which finishAnimation runs to their end by hand. A second test clears
 * FAQManager's static instance and checks that the adapter still counts four items.
 */
package com.welnonor.bar.notch.ui

import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.FAQAdapter
import com.welnonor.bar.notch.utils.FAQManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs a view animation to its last frame, as drawing would. */
    private fun finishAnimation(view: View) {
        // getTransformation at time 0 starts the animation, and a call past its duration applies
        // the last frame and ends it, so its end listener runs without a draw pass. view.animation
        // is null when no animation is set, and then this throws.
        val animation = view.animation
        animation.getTransformation(0, Transformation())
        animation.getTransformation(animation.duration + 1, Transformation())
    }

    @Test
    fun faqAnswersExpandAndCollapseAndOkCloses() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().visible().get()
        // A short idle lets the RecyclerView bind its rows before row 0 is looked up.
        idle(100)
        assertEquals(4, activity.binding.recyclerView.adapter!!.itemCount)
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(0) as FAQAdapter.ListViewHolder
        assertEquals(activity.getString(R.string.faq_question_1), row.binding.faqQuestion.text.toString())
        assertEquals(activity.getString(R.string.faq_answer_1), row.binding.faqAnswer.text.toString())

        // Each tap follows an 1100 ms idle so that a one-second tap guard lets it through.
        idle(1100)
        row.binding.faqQuestion.performClick()
        finishAnimation(row.binding.answerLayout)
        // After the animation ends, 300 ms more runs anything posted from it before visibility and
        // rotation are checked.
        idle(300)
        assertEquals(View.VISIBLE, row.binding.answerLayout.visibility)
        assertEquals(180f, row.binding.btToggleText.rotation)

        idle(1100)
        row.binding.btToggleText.performClick()
        finishAnimation(row.binding.answerLayout)
        idle(300)
        assertEquals(View.GONE, row.binding.answerLayout.visibility)
        assertEquals(0f, row.binding.btToggleText.rotation)

        activity.binding.okBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstCountOfAFreshListHasAllFourQuestions() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // FAQManager's static instance field is set to null by reflection after the activity is
        // built. The adapter's count, taken afterwards, must still be four.
        FAQManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        assertEquals(4, activity.mFaqAdapter.itemCount)
    }
}
