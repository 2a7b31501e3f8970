/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.appoppen

import android.app.Application
import android.util.Log
import androidx.lifecycle.LifecycleOwner

/** App-open ad shown when the app comes back to the foreground; no ad is served here. */
class AppResumeAdHelper(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    private val config: AppResumeAdConfig
) {
    /** Preloads the app-open ad; the request is answered with no fill, so none is ever shown. */
    fun requestAppOpenResume() {
        if (!config.isEnableAppResume) return
        Log.d("AppResumeAdHelper", "requestAppOpenResume ${config.screenShowingAdResume}: no fill")
    }
}
