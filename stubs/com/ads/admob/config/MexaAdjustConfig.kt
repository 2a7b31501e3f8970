/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.config

/** appToken: the Adjust app token; adRevenueKey: the Adjust event token for ad revenue. */
class MexaAdjustConfig private constructor(
    val appToken: String,
    val isProduction: Boolean,
    val adRevenueKey: String?
) {
    class Build(private val appToken: String, private val isProduction: Boolean, private val adRevenueKey: String?) {
        fun build(): MexaAdjustConfig = MexaAdjustConfig(appToken, isProduction, adRevenueKey)
    }
}
