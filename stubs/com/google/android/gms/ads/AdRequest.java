/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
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
