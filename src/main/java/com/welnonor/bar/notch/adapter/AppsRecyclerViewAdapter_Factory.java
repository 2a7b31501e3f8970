/*
 * Supplies AppsRecyclerViewAdapter instances to Dagger from an Activity provider. Each get call
 * asks the provider for the Activity and builds a new adapter, so this factory caches nothing.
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
public final class AppsRecyclerViewAdapter_Factory implements Factory<AppsRecyclerViewAdapter> {
  private final Provider<Activity> activityProvider;

  public AppsRecyclerViewAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppsRecyclerViewAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static AppsRecyclerViewAdapter_Factory create(Provider<Activity> activityProvider) {
    return new AppsRecyclerViewAdapter_Factory(activityProvider);
  }

  // Wraps a javax.inject provider as Dagger's Provider type, so callers holding either kind get
  // the same factory.
  public static AppsRecyclerViewAdapter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new AppsRecyclerViewAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  // Builds the adapter directly from a given Activity, without going through any provider.
  public static AppsRecyclerViewAdapter newInstance(Activity activity) {
    return new AppsRecyclerViewAdapter(activity);
  }
}
