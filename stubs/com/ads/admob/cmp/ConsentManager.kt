/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.cmp

import android.app.Activity
import android.util.Log
import com.ads.admob.cmp.interfaces.OnConsentResponse
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the UMP consent SDK and answers onResponse once per initReleaseConsent, whatever the
 * outcome: consent obtained or not required, form dismissed, or an update error.
 */
class ConsentManager private constructor(private val activity: Activity) {
    private val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
    private var onConsentResponse: OnConsentResponse? = null

    fun initReleaseConsent(onConsentResponse: OnConsentResponse) {
        this.onConsentResponse = onConsentResponse
        val listener = ConsentInfoUpdateListener(this)
        consentInformation.requestConsentInfoUpdate(
            activity, ConsentRequestParameters.Builder().build(), listener, listener
        )
    }

    private fun respond() {
        val callback = onConsentResponse ?: return
        onConsentResponse = null
        callback.onResponse(null)
    }

    companion object {
        private const val TAG = "ConsentManager"
        private var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(activity: Activity): ConsentManager =
            instance?.takeIf { it.activity === activity } ?: ConsentManager(activity).also { instance = it }

        @JvmStatic
        fun handleConsentInfoUpdateSuccess(consentManager: ConsentManager) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(consentManager.activity, ConsentFormDismissListener())
        }

        @JvmStatic
        fun handleConsentInfoUpdateFailure(consentManager: ConsentManager, formError: FormError) {
            Log.w(TAG, "consent info update failed: ${formError.errorCode} ${formError.message}")
            consentManager.respond()
        }

        @JvmStatic
        fun handleConsentFormDismissed(formError: FormError?) {
            if (formError != null) Log.w(TAG, "consent form: ${formError.errorCode} ${formError.message}")
            instance?.respond()
        }
    }
}
