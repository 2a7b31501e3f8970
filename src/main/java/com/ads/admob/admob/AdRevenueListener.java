/*
 * Routes each AppLovin MAX paid-revenue event to one static handler picked by the integer adType
 * given at construction. The stored ad unit id and factory are passed along, so one listener class
 * can serve several ad formats.
 */
package com.ads.admob.admob;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final int adType;
    public final AdmobFactoryImpl factory;
    public final String adUnitId;

    public AdRevenueListener(String adUnitId, AdmobFactoryImpl factory, int adType) {
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.factory = factory;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Cases 0 to 3 each call a different handler and return at once, so only one handler runs
        // per event.
        switch (this.adType) {
            case 0:
                MaxBannerCallback.Companion.onAdRevenuePaid(this.adUnitId, this.factory, maxAd);
                return;
            case 1:
                MaxInterstitialCallback.Companion.handleInterstitialRevenue(this.adUnitId, this.factory, maxAd);
                return;
            case 2:
                RequestRewardAdCallbackApplovin.Companion.handlePaidEvent(this.adUnitId, this.factory, maxAd);
                return;
            case 3:
                ShowInterstitialCallbackApplovin.Companion.handlePaidEvent(this.adUnitId, this.factory, maxAd);
                return;
            // Any other adType lands here, so a value such as 4 or -1 reaches MaxRewardCallback's
            // handler instead of being rejected.
            default:
                MaxRewardCallback.Companion.onApplovinPaidEvent(this.adUnitId, this.factory, maxAd);
        }
    }
}
