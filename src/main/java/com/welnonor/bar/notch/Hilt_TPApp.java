package com.welnonor.bar.notch;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for TPApp that owns the singleton component. The component is built on first use
 * and the application is injected in onCreate, before TPApp's own setup runs.
 */
public abstract class Hilt_TPApp extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTPApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TPApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!this.injected) {
      this.injected = true;
      ((TPApp_GeneratedInjector) this.generatedComponent()).injectTPApp((TPApp) this);
    }
    super.onCreate();
  }
}
