/*
 * Checks MoreActivity's start-up. First a progress dialog shows and the ViewPager has no adapter.
 * After two seconds of looper time the dialog is gone, and the pager has one page per
 * bottom-navigation item, with the first titled Apps. Moving the pager to page 1 and idling a
 * second then checks the second navigation item and unchecks the first, so the selection follows
 * the pager.
 */
package com.welnonor.bar.notch.ui

import android.os.Looper
import android.widget.TextView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.adapter.ViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    @Test
    fun loadingThenThePagerFollowedByTheBottomNavigation() {
        val activity = Robolectric.buildActivity(MoreActivity::class.java).setup().visible().get()
        // Checked right after setup, before any looper time has passed.
        assertTrue(activity.pDialog.isShowing)
        assertNull(activity.viewPager.adapter)

        // The pager and dialog are checked again only after two seconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.pDialog.isShowing)
        val adapter = activity.viewPager.adapter as ViewPagerAdapter
        assertEquals(activity.bottomNavigation.menu.size(), adapter.itemCount)
        assertEquals("Apps", activity.findViewById<TextView>(R.id.morePageTitle).text.toString())

        activity.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.bottomNavigation.menu.getItem(1).isChecked)
        assertFalse(activity.bottomNavigation.menu.getItem(0).isChecked)
    }
}
