/*
 * Adapts the UMP consent-info update success and failure callbacks onto one object. Both outcomes
 * are forwarded to static ConsentManager handlers along with the manager captured at construction.
 */
package com.ads.admob.cmp;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Given to both handlers so they can act on this manager, since the handlers themselves are
     * static.
     */
    public final ConsentManager consentManager;

    public ConsentInfoUpdateListener(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The FormError is passed unchanged so the failure handler can inspect it.
        ConsentManager.handleConsentInfoUpdateFailure(this.consentManager, formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager.handleConsentInfoUpdateSuccess(this.consentManager);
    }
}
