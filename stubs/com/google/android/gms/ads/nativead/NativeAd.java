/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** No native ad is ever loaded here. */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
    public abstract void destroy();
}
