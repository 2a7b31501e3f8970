/*
 * Fills ChooseAppListActivity's appsAdapter field from an adapter provider. Either create overload
 * builds the injector, and the javax.inject variant wraps its argument with
 * Providers.asDaggerProvider so one field type serves both. injectMembers takes one value from the
 * provider and hands it to the static injectAppsAdapter, which does the plain field write.
 */
package com.welnonor.bar.notch.ui;

import com.welnonor.bar.notch.adapter.AppsRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Injects ChooseAppListActivity's appsAdapter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseAppListActivity_MembersInjector implements MembersInjector<ChooseAppListActivity> {
  private final Provider<AppsRecyclerViewAdapter> appsAdapterProvider;

  public ChooseAppListActivity_MembersInjector(Provider<AppsRecyclerViewAdapter> appsAdapterProvider) {
    this.appsAdapterProvider = appsAdapterProvider;
  }

  public static MembersInjector<ChooseAppListActivity> create(Provider<AppsRecyclerViewAdapter> appsAdapterProvider) {
    return new ChooseAppListActivity_MembersInjector(appsAdapterProvider);
  }

  public static MembersInjector<ChooseAppListActivity> create(
      javax.inject.Provider<AppsRecyclerViewAdapter> appsAdapterProvider) {
    return new ChooseAppListActivity_MembersInjector(Providers.asDaggerProvider(appsAdapterProvider));
  }

  @Override
  public void injectMembers(ChooseAppListActivity instance) {
    // get runs on every injection, so whether two activity instances share one adapter depends
    // only on the provider's scope.
    injectAppsAdapter(instance, appsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.ChooseAppListActivity.appsAdapter")
  public static void injectAppsAdapter(ChooseAppListActivity instance, AppsRecyclerViewAdapter appsAdapter) {
    instance.appsAdapter = appsAdapter;
  }
}
