/*
 * Runtime-retained annotation whose companion holds the two gravity strings.
 */
package com.ads.admob

@Retention(AnnotationRetention.RUNTIME)
annotation class BannerCollapsibleGravity {
    companion object {
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }
}
