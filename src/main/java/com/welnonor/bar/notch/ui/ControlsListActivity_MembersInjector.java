/*
 * Assigns ControlsListActivity's controlAdapter from a ControlsAdapter provider. Both create
 * overloads build the same injector, the javax.inject one after wrapping its provider with
 * Providers.asDaggerProvider. injectMembers draws one adapter from the provider and delegates the
 * field write to the static injectControlAdapter.
 */
package com.welnonor.bar.notch.ui;

import com.welnonor.bar.notch.adapter.ControlsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Injects ControlsListActivity's controlAdapter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControlsListActivity_MembersInjector implements MembersInjector<ControlsListActivity> {
  private final Provider<ControlsAdapter> controlAdapterProvider;

  public ControlsListActivity_MembersInjector(Provider<ControlsAdapter> controlAdapterProvider) {
    this.controlAdapterProvider = controlAdapterProvider;
  }

  public static MembersInjector<ControlsListActivity> create(Provider<ControlsAdapter> controlAdapterProvider) {
    return new ControlsListActivity_MembersInjector(controlAdapterProvider);
  }

  public static MembersInjector<ControlsListActivity> create(
      javax.inject.Provider<ControlsAdapter> controlAdapterProvider) {
    return new ControlsListActivity_MembersInjector(Providers.asDaggerProvider(controlAdapterProvider));
  }

  @Override
  public void injectMembers(ControlsListActivity instance) {
    // Calls get each time, so whether activities share a ControlsAdapter is decided by the
    // provider's scope, not here.
    injectControlAdapter(instance, controlAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.ControlsListActivity.controlAdapter")
  public static void injectControlAdapter(ControlsListActivity instance, ControlsAdapter controlAdapter) {
    instance.controlAdapter = controlAdapter;
  }
}
