/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob

object AdmobManager {
    /** Number of ad clicks in this process. */
    var clickCount = 0
        private set

    fun adsClicked() {
        clickCount++
    }
}
