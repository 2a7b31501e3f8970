/*
 * Checks that the four ad events reach Firebase Analytics with the network and the format as
 * separate parameters. A Robolectric shadow replaces FirebaseAnalytics.logEvent and records each
 * event's Bundle under its name in a shared map, which the test then reads back.
 */
package com.ads.admob.event

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The ad events as Analytics receives them: each value under its own key. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseTrackingManagerTest.Analytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class FirebaseTrackingManagerTest {
    @Implements(FirebaseAnalytics::class)
    class Analytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged[name] = params
        }

        companion object {
            /**
             * Keyed by event name, so a repeated event keeps only its last Bundle, and the map is
             * static and never cleared between tests.
             */
            val logged = HashMap<String, Bundle?>()
        }
    }

    @Test
    fun loadClickCloseAndShowEventsKeepNetworkAndFormatApart() {
        val tracking = FirebaseTrackingManager.initialize(RuntimeEnvironment.getApplication())
        tracking.logEvenLoadAds("unit", "ADMOD", "network", "reward", "position", 5, 1, 1)
        tracking.logEventAdsClick("unit", "ADMOD", "network", "reward", "position")
        tracking.logEventAdsClose("unit", "ADMOD", "network", "reward", "position")
        tracking.logEventShowAds("unit", "ADMOD", "network", "reward", "position", 0.5, 1, 1, 5)
        for (event in listOf("ev2_g1_ads_load", "ev2_g1_ads_click", "ev2_g1_ads_close", "ev2_g1_ads_show")) {
            // The distinct values "network" and "reward" show that each one lands under its own
            // key, and the !! throws NullPointerException if an event was never logged.
            assertEquals(event, "network", Analytics.logged[event]!!.getString("ads_network"))
            assertEquals(event, "reward", Analytics.logged[event]!!.getString("ads_format"))
        }
    }
}
