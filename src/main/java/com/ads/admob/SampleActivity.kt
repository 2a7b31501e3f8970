/*
 * Sample activity that starts the billing factory once, while the activity is being created.
 */
package com.ads.admob

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.ads.admob.billing.factory.IapFactory

class SampleActivity : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?, persistableBundle: PersistableBundle?) {
        super.onCreate(bundle, persistableBundle)
        try {
            // Passes the application rather than the activity, along with an empty list and false.
            IapFactory.Companion.initialize(application, ArrayList(), false)
        } catch (exception: Exception) {
            // Billing setup failures are ignored in the sample.
        }
    }
}
