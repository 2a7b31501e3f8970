/*
 * Forwards the UMP consent-form dismissal and its FormError to ConsentManager's static handler.
 * The listener keeps no state.
 */
package com.ads.admob.cmp;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager.handleConsentFormDismissed(formError);
    }
}
