/* Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    /**
     * No consent server is reachable here: an update answers on the main thread that consent is
     * not required, and ads may be requested.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }

            @Override
            public boolean canRequestAds() { return true; }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener successListener,
                    OnConsentInfoUpdateFailureListener failureListener) {
                new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
            }
        };
    }

    /** Consent is not required, so no form is shown and the listener hears at once, without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
