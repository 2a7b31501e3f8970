/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.config

/** provider: 0 AdMob only, 1 AppLovin MAX only, 3 both. */
class MexaAdConfig private constructor(
    val mexaAdjustConfig: MexaAdjustConfig,
    val intervalBetweenInterstitial: Int,
    val isVariantProduce: Boolean,
    val provider: Int,
    var eventConfig: EventConfig?,
    val listDevices: List<String>
) {
    class Builder(private val adjustConfig: MexaAdjustConfig) {
        private var intervalBetweenInterstitial = 0
        private var isVariantProduce = false
        private var provider = 0
        private var eventConfig: EventConfig? = null
        private var listDevices: List<String> = ArrayList()

        fun intervalBetweenInterstitial(seconds: Int) = apply { intervalBetweenInterstitial = seconds }
        fun buildVariantProduce(produce: Boolean) = apply { isVariantProduce = produce }
        fun mediationProvider(provider: Int) = apply { this.provider = provider }
        fun eventConfig(eventConfig: EventConfig) = apply { this.eventConfig = eventConfig }
        fun listTestDevices(devices: ArrayList<String>) = apply { listDevices = devices }

        fun build(): MexaAdConfig = MexaAdConfig(
            adjustConfig, intervalBetweenInterstitial, isVariantProduce, provider, eventConfig, listDevices
        )
    }
}
