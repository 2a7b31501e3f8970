/*
 * Checks that PrivacyPolicyActivity loads the policy page bundled in its assets into the WebView,
 * and that the back view finishes the activity. The loaded URL comes from the WebView shadow. The
 * asset is opened separately to confirm it holds the policy heading.
 */
package com.welnonor.bar.notch.ui

import android.webkit.WebView
import com.welnonor.bar.notch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    @Test
    fun showsTheBundledPolicyAndTheBackViewClosesIt() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/File/Privacy.html", shadowOf(webView).lastLoadedUrl)
        val page = activity.assets.open("File/Privacy.html").bufferedReader().readText()
        assertTrue(page.contains("<h1>Privacy Policy</h1>"))

        activity.findViewById<android.view.View>(R.id.privacyBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
