/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Error code of a request that was answered with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    /** Extras given to the AdMob adapter (e.g. "collapsible"). */
    public Bundle getNetworkExtras() { return networkExtras; }

    public static class Builder {
        private final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtras(Bundle extras) {
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
