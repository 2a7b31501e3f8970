package app.callbacks;

import android.content.Context;
import android.text.Editable;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements many single-method callback interfaces in one class; only extract and then read kind,
 * while every other method behaves the same for any kind.
 */
public final class DispatchingCallback
        implements FeatureManager.Callback,
                androidx.activity.result.ActivityResultCallback,
                com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator,
                com.google.android.material.textfield.TextInputLayout.LengthCounter,
                com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor,
                com.google.android.gms.tasks.OnFailureListener,
                com.google.android.datatransport.Transformer,
                com.google.android.gms.tasks.SuccessContinuation,
                com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider {

    // Selects which variant of extract and then this instance performs.
    public final int kind;

    public DispatchingCallback(int kind) { this.kind = kind; }

    /**
     * Does nothing when enabled is false.
     */
    @Override public void onCompleted(boolean enabled) {
        if (enabled) {
            // Static reads that make sure the classes are initialized.
            AtomicBoolean enabledFlag = ANRHandler.a;
            Class<ANRHandler> handlerClass = ANRHandler.class;
            // The class lock plus getAndSet(true) mean only the first enabled call gets past this
            // point; later or racing calls see true and skip.
            synchronized (handlerClass) {
                if (!CrashShieldHandler.b(handlerClass)) {
                    try {
                        if (!ANRHandler.a.getAndSet(true)) {
                            FacebookSdk sdk = FacebookSdk.a;
                            if (UserSettingsManager.b()) {
                                ANRHandler.a();
                            }
                            int detectorState = ANRDetector.a;
                            if (!CrashShieldHandler.b(ANRDetector.class)) {
                                try {
                                    // Scheduling starts with no delay and repeats every 500 ms by
                                    // start time; a run that overruns delays the next one rather
                                    // than overlapping it.
                                    ANRDetector.b.scheduleAtFixedRate(ANRDetector.d, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable t) {
                                    // A failure here is not retried later, because the flag was
                                    // already set to true above.
                                    CrashShieldHandler.a(ANRDetector.class, t);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable from the block, including from the scheduling path, stops
                        // here, so onCompleted never throws.
                        CrashShieldHandler.a(handlerClass, e);
                    }
                }
            }
        }
    }

    @Override public com.google.android.material.shape.CornerSize apply(com.google.android.material.shape.CornerSize size) {
        return MaskableFrameLayout.b(size);
    }

    @Override public void onActivityResult(Object result) {
        // Throws ClassCastException if result is any other type.
        com.facebook.CallbackManager.ActivityResultParameters params = (com.facebook.CallbackManager.ActivityResultParameters) result;
        int loginButtonValue = LoginButton.r;
    }

    @Override public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    /**
     * Kinds 4, 5 and 6 pick their own method; every other kind, including those used with then,
     * falls through to the default one.
     */
    @Override public String extract(Object context) {
        switch (kind) {
            case 4:  return FirebaseCommonRegistrar.b((Context) context);
            case 5:  return FirebaseCommonRegistrar.c((Context) context);
            case 6:  return FirebaseCommonRegistrar.d((Context) context);
            default: return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    @Override public void onFailure(Exception exception) {
        FirebaseCrashlytics.a(exception);
    }

    @Override public ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException {
        return FileUtility.a(stream);
    }

    /**
     * Kind 10 expects a ConfigContainer, and every other kind expects a FetchResponse; a
     * mismatched input throws ClassCastException.
     */
    @Override public Task then(Object input) {
        switch (kind) {
            case 10: return FirebaseRemoteConfig.e((ConfigContainer) input);
            case 11: return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) input);
            default: return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) input);
        }
    }

    /**
     * This overload serves Transformer, unlike the CornerSize apply above; input that is not a
     * CrashlyticsReport throws ClassCastException.
     */
    @Override public Object apply(Object report) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) report);
    }
}
