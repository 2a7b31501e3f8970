/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** No rewarded ad is ever loaded here. */
public abstract class RewardedAd {
    public abstract String getAdUnitId();
    public abstract ResponseInfo getResponseInfo();
    public abstract OnPaidEventListener getOnPaidEventListener();
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
