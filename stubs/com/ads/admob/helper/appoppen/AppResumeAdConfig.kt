/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.appoppen

/** listClassInValid: activities no resume ad is shown over. */
class AppResumeAdConfig(
    val adId: String,
    val listClassInValid: List<Class<*>> = ArrayList(),
    val isEnableAppResume: Boolean = true,
    val screenShowingAdResume: String = ""
)
