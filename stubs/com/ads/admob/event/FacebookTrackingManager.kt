/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.event

import android.content.Context
import android.util.Log
import com.ads.admob.config.EventConfig

/** Purchase events for Facebook; no Facebook SDK is on the class path, so they are only logged. */
class FacebookTrackingManager private constructor() {
    private var eventConfig: EventConfig? = null

    fun setEventConfig(eventConfig: EventConfig) {
        this.eventConfig = eventConfig
    }

    fun logPurchase(amount: Double, currency: String) {
        Log.d(TAG, "logPurchase: $amount $currency")
    }

    fun logPurchaseApplovin(amount: Double) {
        logPurchase(amount, "USD")
    }

    companion object {
        private const val TAG = "FacebookTracking"

        @Volatile
        private var instance: FacebookTrackingManager? = null

        @JvmStatic
        fun initialize(context: Context): FacebookTrackingManager =
            instance ?: synchronized(this) { instance ?: FacebookTrackingManager().also { instance = it } }

        @JvmStatic
        fun getInstance(): FacebookTrackingManager =
            instance ?: throw IllegalStateException("FacebookTrackingManager is not initialized. Call initialize() first.")
    }
}
