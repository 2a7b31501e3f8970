/*
 * Base class for HelpActivity that gives BaseActivity HelpBindingInflater.INSTANCE and connects
 * the activity to the activity component. The constructor's listener waits for a context, then
 * gets the component from componentManager and injects once. A single lazily created
 * ActivityComponentManager supports generatedComponent, that injection, and the
 * SavedStateHandleHolder which onCreate looks up and onDestroy clears.
 */
package com.welnonor.bar.notch.ui;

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

public abstract class Hilt_HelpActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;

   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public Hilt_HelpActivity() {
      super(HelpBindingInflater.INSTANCE);
      // Requires the runtime object to be a HelpActivity; a different subclass of this base would
      // throw ClassCastException at this cast.
      this.addOnContextAvailableListener(new ContextAvailableInjector((HelpActivity) this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Sends default ViewModel creation through the activity component, wrapping super's factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      // volatile makes the lock-free first check see a fully built manager; rechecking under
      // componentLock means racing threads still end up with one instance.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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
      // Only an application implementing GeneratedComponentManager gets the holder stored;
      // otherwise it stays null and onDestroy leaves it alone. An invalid holder is given the
      // default creation extras.
      if (this.getApplication() instanceof GeneratedComponentManager
            && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   static final class ContextAvailableInjector implements OnContextAvailableListener {
      public final Hilt_HelpActivity activity;

      public ContextAvailableInjector(HelpActivity activity) {
         this.activity = activity;
      }

      @Override
      public final void onContextAvailable(Context context) {
         // The flag is set before inject, so a repeat callback does not inject again.
         if (!this.activity.injected) {
            this.activity.injected = true;
            ((HelpActivity_GeneratedInjector) this.activity.generatedComponent()).inject((HelpActivity) this.activity);
         }

      }
   }
}
