/*
 * Runtime-retained annotation holding the small and large inline banner style codes.
 */
package com.ads.admob.admob

@Retention(
    AnnotationRetention.RUNTIME
) annotation class BannerInlineStyle {
    companion object {
        const val SMALL_STYLE = 0
        const val LARGE_STYLE = 1
    }
}
