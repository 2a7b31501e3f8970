package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.ui.text.input.b_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.ads.admob.billing.factory.IapFactoryImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.io.File
import java.util.Date
import kotlinx.coroutines.Deferred

/** Shared callback object; [b] selects the call made by the callbacks that serve several sources. */
class a_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, ConsumeResponseListener, ProductDetailsResponseListener,
    ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Product details callback; c must be the IapFactoryImpl and d the Function0 passed along with
     * the result.
     */
    override fun a(result: BillingResult, list: ArrayList<*>) {
        IapFactoryImpl.handleProductDetailsResponse(c as IapFactoryImpl?, d as Function0<*>?, result, list)
    }

    /**
     * Shake callback; starts codeless setup only when app settings enable it and FacebookSdk.d()
     * is true.
     */
    override fun b() {
        val appSettings = c as FetchedAppSettings?
        if (!CrashShieldHandler.b(CodelessManager::class.java)) {
            try {
                val appId = d as String
                val codelessEnabled = appSettings != null && appSettings.j
                val sdkFlag = FacebookSdk.d()
                if (codelessEnabled && sdkFlag) {
                    val manager = CodelessManager.a
                    if (!CrashShieldHandler.b(manager)) {
                        try {
                            // The flag is set before submitting, so later shakes never queue the
                            // task again.
                            if (!CodelessManager.h) {
                                CodelessManager.h = true
                                FacebookSdk.e().execute(b_2(appId, 13))
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(manager, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                // A non-String d or any other failure goes to the crash shield instead of
                // propagating.
                CrashShieldHandler.a(CodelessManager::class.java, e)
            }
        }
    }

    /**
     * Model and file are stored before the hook runs so it can read them; a null hook is skipped.
     */
    override fun c(file: File) {
        val taskHandler = c as ModelManager.TaskHandler
        val model = d as Model?
        taskHandler.g = model
        taskHandler.f = file
        val onComplete = taskHandler.h
        if (onComplete != null) {
            onComplete.run()
        }
    }

    override fun d(result: BillingResult, s: String) {
        IapFactoryImpl.handleConsumeResponse(c as IapFactoryImpl?, d as Purchase?, result, s)
    }

    /**
     * d is returned as the resolver's debug tag for the future.
     */
    override fun e(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = c as Deferred<*>
        deferred.p(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred))
        return d
    }

    override fun execute(): Any? {
        val uploader = c as Uploader?
        return when (b) {
            5 -> Uploader.g(uploader, d as Iterable<*>?)
            else -> Uploader.c(uploader, d as Map<*, *>?)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // 7 and 8 go to ConfigFetchHandler; any other value goes to ConfigRealtimeHttpClient with
        // d as a Task.
        return when (b) {
            7 -> ConfigFetchHandler.d(c as ConfigFetchHandler?, d as Date?, task)
            8 -> ConfigFetchHandler.e(c as ConfigFetchHandler?, d as Map<*, *>?, task)
            else -> ConfigRealtimeHttpClient.a(c as ConfigRealtimeHttpClient?, d as Task<*>?, task)
        }
    }
}
