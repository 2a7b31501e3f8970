/*
 * Logs ad lifecycle events (load, click, close, show) and arbitrary named events to Firebase
 * Analytics through a single process-wide instance. initialize must be called once with a Context
 * before getInstance, which otherwise throws IllegalStateException. Each ad method packs its
 * arguments into a Bundle under fixed parameter keys, logs it under a fixed event name and skips
 * the call when the analytics handle is null.
 */
package com.ads.admob.event

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTrackingManager private constructor(context: Context) {
    /**
     * Set once in init from FirebaseAnalytics.getInstance; every log method checks it for null
     * before use.
     */
    private var firebaseAnalytics: FirebaseAnalytics?

    init {
        Log.e("TAG", "wqe: ", )
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Logged as "ev2_g1_ads_load"; wait_time is stored as a long and is_load and retry_count as
     * ints, so they arrive as numeric parameters rather than strings.
     */
    fun logEvenLoadAds(
        adUnit: String,
        adsMediation: String,
        adsNet: String,
        adsFormat: String,
        adsPosition: String,
        wait_time: Long,
        is_load: Int,
        retry_count: Int
    ) {
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnit)
            bundle.putString("ads_mediation", adsMediation)
            bundle.putString("ads_network", adsNet)
            bundle.putString("ads_format", adsFormat)
            bundle.putString("ads_position", adsPosition)
            bundle.putLong("wait_time", wait_time)
            bundle.putInt("is_load", is_load)
            bundle.putInt("retry_count", retry_count)
            firebaseAnalytics!!.logEvent("ev2_g1_ads_load", bundle)
        }
    }

    /**
     * Passes the bundle straight through; with the default null, the event is logged without
     * parameters.
     */
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics!!.logEvent(eventName, bundle)
        }
    }
    /**
     * Click events carry only the five shared ad identity strings.
     */
    fun logEventAdsClick(
        adUnit: String,
        adsMediation: String,
        adsNet: String,
        adsFormat: String,
        adsPosition: String
    ) {
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnit)
            bundle.putString("ads_mediation", adsMediation)
            bundle.putString("ads_network", adsNet)
            bundle.putString("ads_format", adsFormat)
            bundle.putString("ads_position", adsPosition)
            firebaseAnalytics!!.logEvent("ev2_g1_ads_click", bundle)
        }
    }

    /**
     * Logged as "ev2_g1_ads_close" with the shared ad identity keys.
     */
    fun logEventAdsClose(
        adUnit: String,
        adsMediation: String,
        adsNet: String,
        adsFormat: String,
        adsPosition: String
    ) {
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnit)
            bundle.putString("ads_mediation", adsMediation)
            bundle.putString("ads_network", adsNet)
            bundle.putString("ads_format", adsFormat)
            bundle.putString("ads_position", adsPosition)
            bundle.putString("ads_duration", adsPosition)
            firebaseAnalytics!!.logEvent("ev2_g1_ads_close", bundle)
        }
    }

    /**
     * Show events add value as a double alongside wait_time, is_load and is_show, so one event
     * carries the amount together with the load and show flags.
     */
    fun logEventShowAds(
        adUnit: String,
        adsMediation: String,
        adsNet: String,
        adsFormat: String,
        adsPosition: String,
        value: Double,
        is_load: Int,
        is_show: Int,
        wait_time: Long
    ) {
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString("ad_unit_id", adUnit)
            bundle.putString("ads_mediation", adsMediation)
            bundle.putString("ads_network", adsNet)
            bundle.putString("ads_format", adsFormat)
            bundle.putString("ads_position", adsPosition)
            bundle.putLong("wait_time", wait_time)
            bundle.putDouble("value", value)
            bundle.putInt("is_load", is_load)
            bundle.putInt("is_show", is_show)
            firebaseAnalytics!!.logEvent("ev2_g1_ads_show", bundle)
        }
    }

    companion object {
        /**
         * Volatile, so a thread that skips the synchronized block in initialize still sees an
         * instance fully assigned by another thread.
         */
        @Volatile
        private var instance: FirebaseTrackingManager? = null

        /**
         * Never creates the instance; a call that comes before initialize gets an exception.
         */
        fun getInstance(): FirebaseTrackingManager {
            return instance ?: throw IllegalStateException(
                "FirebaseTrackingManager is not initialized. Call initialize() first."
            )
        }

        /**
         * The first check avoids locking once the instance is set, and the second check inside the
         * lock stops two racing threads from both constructing one. Later calls ignore their
         * context and return the first instance.
         */
        fun initialize(context: Context): FirebaseTrackingManager {
            return instance ?: synchronized(this) {
                instance ?: FirebaseTrackingManager(context).also {
                    instance = it
                }
            }
        }
    }


}
