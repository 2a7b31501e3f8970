/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper

/** Visibility of the ad-options view of a native ad layout. */
enum class AdOptionVisibility {
    VISIBLE, INVISIBLE, GONE
}
