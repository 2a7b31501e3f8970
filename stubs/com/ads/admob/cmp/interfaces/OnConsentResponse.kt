/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.cmp.interfaces

interface OnConsentResponse {
    fun onResponse(googleConsentMode: String?)
    fun onPolicyRequired(phCode: Boolean)
}
