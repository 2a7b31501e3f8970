/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
    int getLatency();
}
