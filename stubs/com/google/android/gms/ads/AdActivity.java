/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose public API is not served here. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity the SDK shows full-screen ads in; no ad is shown here. */
public final class AdActivity extends Activity {
}
