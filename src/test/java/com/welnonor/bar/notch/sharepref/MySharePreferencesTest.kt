package com.welnonor.bar.notch.sharepref

import com.welnonor.bar.notch.background.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The saved settings that the screens and the overlay read live in the one package-named file. */
@RunWith(RobolectricTestRunner::class)
class MySharePreferencesTest {

    @Test
    fun savedValueIsReadBackAtOnceAndSharedWithPrefManager() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = MySharePreferences(context)
        assertEquals("", prefs.getString2("CURRENT_LANGUAGE"))
        prefs.putString("CURRENT_LANGUAGE", "{\"languageName\":\"English\"}")
        assertEquals("{\"languageName\":\"English\"}", prefs.getString2("CURRENT_LANGUAGE"))

        val prefManager = PrefManager(context)
        assertEquals(30, prefManager.yHeight)
        prefManager.setCamCount(2)
        assertEquals(2, context.getSharedPreferences(context.packageName, 0).getInt("CAM_COUNT_V1", 0))
    }
}
