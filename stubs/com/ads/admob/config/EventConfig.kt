/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.config

/** timeOutShowLoading: millis the loading screen before a full-screen ad may last. */
data class EventConfig(val timeOutShowLoading: Long = 0L)
