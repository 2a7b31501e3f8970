/*
 * Injects LanguageActivity's fields through an activity-level component and ties saved-state
 * handling to the activity lifecycle. A listener added in the constructor waits for the activity's
 * context. It then asks the lazily created manager for the component and injects the activity
 * once. onCreate keeps the manager's saved-state holder and supplies ViewModel creation extras to
 * it, and onDestroy clears that holder.
 */
package com.welnonor.bar.notch.ui.language;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welnonor.bar.notch.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LanguageActivity<B extends ViewBinding> extends BaseActivity<B>
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that threads reading without the lock see a manager that was fully constructed
   * under it.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Flipped to true before injection runs, so later context callbacks do nothing.
   */
  public boolean injected = false;

  public Hilt_LanguageActivity() {
    super(LanguageBindingInflater.INSTANCE);
    // The cast means the concrete subclass must be LanguageActivity; any other subclass throws
    // ClassCastException while being constructed.
    addOnContextAvailableListener(new ContextAvailableInjector((LanguageActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from super so ViewModels can be created through this activity's component,
    // with the inherited factory handed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // Rechecked under the lock: when two threads race past the first null check, only the
        // first to lock creates the manager and the other reuses it.
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return this.componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a GeneratedComponentManager application, savedStateHandleHolder is never assigned
    // and onDestroy has nothing to clear.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = holder;
      // An invalid holder is given the default creation extras; a valid one is left as it is.
      if (holder.isInvalid()) {
        holder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Reads the field set in onCreate, which stays null if the application check there failed.
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }

  }

  static final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_LanguageActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
      if (!this.activity.injected) {
        this.activity.injected = true;
        ((LanguageActivity_GeneratedInjector) this.activity.generatedComponent())
            .injectLanguageActivity((LanguageActivity) this.activity);
      }

    }

    public ContextAvailableInjector(LanguageActivity activity) {
      super();
      this.activity = activity;
    }
  }
}
