/*
 * Receives the AppLovin SDK configuration once initialization finishes and forwards it to one of
 * two static AdmobFactoryImpl handlers chosen by variant. No factory instance is held.
 */
package com.ads.admob.admob;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    // Selects which initialization callback is forwarded to
    public final int variant;

    public AppLovinInitListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Variant 0 goes to the configuration handler, and any other value falls to the
        // initialized handler.
        switch (variant) {
            case 0:
                AdmobFactoryImpl.onAppLovinConfigurationReady(appLovinSdkConfiguration);
                return;
            default:
                AdmobFactoryImpl.onAppLovinSdkInitialized(appLovinSdkConfiguration);
                return;
        }
    }
}
