/*
 * Supplies ControlsAdapter instances to Dagger from an Activity provider. Each get call asks the
 * provider for the Activity and builds a new adapter, with nothing cached here.
 */
package com.welnonor.bar.notch.adapter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControlsAdapter_Factory implements Factory<ControlsAdapter> {
  private final Provider<Activity> activityProvider;

  public ControlsAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ControlsAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static ControlsAdapter_Factory create(Provider<Activity> activityProvider) {
    return new ControlsAdapter_Factory(activityProvider);
  }

  // Wraps a javax.inject provider as Dagger's Provider type before delegating to the constructor.
  public static ControlsAdapter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new ControlsAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  // Builds the adapter directly from an Activity, without going through a provider.
  public static ControlsAdapter newInstance(Activity activity) {
    return new ControlsAdapter(activity);
  }
}
