/*
 * Sends analytics events and ad revenue to the Adjust SDK. Plain events go through
 * Adjust.trackEvent, optionally with a revenue amount or a callback id. Ad impressions from AdMob
 * and AppLovin MAX are either sent as revenue events or wrapped in AdjustAdRevenue objects for
 * Adjust.trackAdRevenue. The only shared state is the purchase event token, which
 * setEventNamePurchase stores and onTrackRevenuePurchase reads.
 */
package com.ads.admob.event

import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo

object AdjustEventTracking {

    fun onTrackEvent(eventToken: String?) {
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }

    fun onTrackRevenue(eventToken: String?, revenue: Float, currency: String?) {
        val event = AdjustEvent(eventToken)
        event.setRevenue(revenue.toDouble(), currency)
        Adjust.trackEvent(event)
    }

    /**
     * Read on every onTrackRevenuePurchase call, so setEventNamePurchase has to run first for
     * purchases to go out under the intended token.
     */
    private var eventNamePurchase: String? = ""
    fun onTrackRevenuePurchase(revenue: Float, currency: String?) {
        onTrackRevenue(eventNamePurchase, revenue, currency)
    }

    /**
     * Sends an AdMob paid event as an ordinary Adjust event with revenue; valueMicros is divided
     * by one million, so 2_500_000 micros in "EUR" is sent as 2.5 EUR.
     */
    fun pushTrackEvenAdjustRevenueAdMod(adValue: AdValue, eventRevenueName: String?) {
        val adjustEventRevenue = AdjustEvent(eventRevenueName)
        adjustEventRevenue.setRevenue(
            adValue.valueMicros.toDouble() / 1000000.0, adValue.currencyCode
        )
        Adjust.trackEvent(adjustEventRevenue)
    }

    /**
     * Sends the MAX impression revenue under the given event token, always tagged as USD.
     */
    fun pushTrackEventAdjustRevenueApplovin(ad: MaxAd, eventRevenueName: String?) {
        val adjustEventRevenue = AdjustEvent(eventRevenueName)
        adjustEventRevenue.setRevenue(ad.revenue, "USD")
        Log.d("!!!!!!", "pushTrackEventAdjustRevenueApplovin: " + ad.placement + "_____" + ad.revenue)
        Adjust.trackEvent(adjustEventRevenue)
    }

    /**
     * Uses Adjust's ad-revenue API with source "admob_sdk", unlike the custom revenue event above,
     * and sets the network name only when adapter info is present.
     */
    fun pushTrackEventAdmob(
        adValue: AdValue,
        adapterResponseInfo: AdapterResponseInfo?,
        adUnitId: String?
    ) {
        val adRevenue = AdjustAdRevenue("admob_sdk")

        // Tính giá trị doanh thu (micros chuyển sang real currency value)
        adRevenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)

        // Điền ID Đơn vị Quảng cáo
        adRevenue.setAdRevenuePlacement(adUnitId)

        // Điền Tên Mạng Quảng cáo (nếu biết)
        adapterResponseInfo?.let {
            adRevenue.setAdRevenueNetwork(it.adSourceName)
        }

        // Gửi doanh thu quảng cáo đến Adjust
        Adjust.trackAdRevenue(adRevenue)
    }

    /**
     * Sends an ad-revenue record that carries only a source, with no amount, network or placement.
     */
    fun trackAdRevenue(source: String?) {
        // Khởi tạo đối tượng AdjustAdRevenue
        val adRevenue = AdjustAdRevenue(source)

        // Gửi doanh thu quảng cáo đến Adjust
        Adjust.trackAdRevenue(adRevenue)
    }


    /**
     * Ad-revenue path for AppLovin MAX; the unit comes from the ad itself, while the placement is
     * the caller's adUnitId.
     */
    fun pushTrackEventApplovin(ad: MaxAd, adUnitId: String?) {
        val adJustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adJustAdRevenue.setRevenue(ad.revenue, "USD")
        adJustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adJustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adJustAdRevenue.setAdRevenuePlacement(adUnitId)
        Log.d("!!!!!!", "pushTrackEventApplovin: " + adUnitId + "_____" + ad.revenue)
        Adjust.trackAdRevenue(adJustAdRevenue)
    }

    fun setEventNamePurchase(eventToken: String?) {
        eventNamePurchase = eventToken
    }

    /**
     * Attaches the caller's callback id to the event before tracking it.
     */
    fun onTrackEvent(eventToken: String?, callbackId: String?) {
        val event = AdjustEvent(eventToken)
        event.setCallbackId(callbackId)
        Adjust.trackEvent(event)
    }
}
