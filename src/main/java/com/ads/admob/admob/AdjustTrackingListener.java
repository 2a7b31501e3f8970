/*
 * Puts the Adjust SDK's five callback interfaces (attribution change, event success and failure,
 * session success and failure) on one object. Each callback is forwarded unchanged to a matching
 * static handler on AdmobFactoryImpl, together with the factory captured at construction. A single
 * instance can therefore fill all five listener slots and send every Adjust tracking result
 * through the same factory.
 */
package com.ads.admob.admob;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public final class AdjustTrackingListener implements OnAttributionChangedListener, OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener {
    /**
     * Passed as the first argument to every handler, because the handlers are static and need the
     * instance to act on.
     */
    public final AdmobFactoryImpl factory;

    public AdjustTrackingListener(AdmobFactoryImpl admobFactory) {
        this.factory = admobFactory;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // The attribution object goes straight through without any null check, so the handler sees
        // exactly what Adjust delivered.
        AdmobFactoryImpl.handleAttributionChanged(this.factory, adjustAttribution);
    }

    @Override
    public final void onEventTrackingFailed(AdjustEventFailure adjustEventFailure) {
        AdmobFactoryImpl.handleEventTrackingFailed(this.factory, adjustEventFailure);
    }

    @Override
    public final void onEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
        AdmobFactoryImpl.handleEventTrackingSucceeded(this.factory, adjustEventSuccess);
    }

    @Override
    public final void onSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        AdmobFactoryImpl.handleSessionTrackingFailed(this.factory, adjustSessionFailure);
    }

    @Override
    public final void onSessionTrackingSucceeded(AdjustSessionSuccess adjustSessionSuccess) {
        AdmobFactoryImpl.handleSessionTrackingSucceeded(this.factory, adjustSessionSuccess);
    }
}
