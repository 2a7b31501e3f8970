/*
 * Builds LanguageAdapter instances, taking the current Activity from a provider and passing it to
 * the adapter constructor as its context.
 */
package com.welnonor.bar.notch.ui.language;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
  private final Provider<Activity> contextProvider;

  public LanguageAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final LanguageAdapter get() {
    // Both the provider and the constructor run on every get(), so each call returns a new
    // adapter.
    return newInstance(contextProvider.get());
  }

  public static LanguageAdapter_Factory create(Provider<Activity> contextProvider) {
    return new LanguageAdapter_Factory(contextProvider);
  }

  /**
   * Bypasses the provider, so callers must pass the Activity in themselves.
   */
  public static LanguageAdapter newInstance(Activity context) {
    return new LanguageAdapter(context);
  }
}
