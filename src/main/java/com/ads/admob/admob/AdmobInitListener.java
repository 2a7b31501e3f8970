/*
 * Receives the Google Mobile Ads initialization result and forwards it, with the captured factory,
 * to one of two static AdmobFactoryImpl handlers chosen by variant.
 */
package com.ads.admob.admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    // Selects which initialization callback is forwarded to
    public final int variant;
    public final AdmobFactoryImpl factory;

    public AdmobInitListener(AdmobFactoryImpl factory, int variant) {
        this.variant = variant;
        this.factory = factory;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only 0 picks the adapter-status logging path. Every other value, negatives included,
        // goes to the completion handler.
        switch (variant) {
            case 0:
                AdmobFactoryImpl.logAdmobAdapterStatus(this.factory, initializationStatus);
                return;
            default:
                AdmobFactoryImpl.onAdmobInitializationComplete(this.factory, initializationStatus);
                return;
        }
    }
}
