/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.billing.factory

import android.app.Application

/** In-app billing; no store is reachable here, so nothing is ever purchased. */
class IapFactory private constructor() {
    companion object {
        @JvmStatic
        fun initialize(application: Application, productIds: ArrayList<String>, isDebug: Boolean): IapFactory = IapFactory()
    }
}
