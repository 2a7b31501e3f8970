/*
 * Runtime-retained annotation whose companion holds the integer style codes zero and one.
 */
package com.ads.admob

@Retention(AnnotationRetention.RUNTIME)
annotation class BannerInlineStyle {
    companion object {
        const val SMALL_STYLE = 0
        const val LARGE_STYLE = 1
    }
}
