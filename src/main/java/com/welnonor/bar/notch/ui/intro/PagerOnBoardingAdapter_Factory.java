/*
 * Builds PagerOnBoardingAdapter instances, passing the current Activity from a provider to the
 * adapter constructor as its context.
 */
package com.welnonor.bar.notch.ui.intro;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagerOnBoardingAdapter_Factory implements Factory<PagerOnBoardingAdapter> {
  private final Provider<Activity> contextProvider;

  public PagerOnBoardingAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final PagerOnBoardingAdapter get() {
    // Calls the provider and the constructor on every get(), so each call yields a new adapter.
    return newInstance(contextProvider.get());
  }

  public static PagerOnBoardingAdapter_Factory create(Provider<Activity> contextProvider) {
    return new PagerOnBoardingAdapter_Factory(contextProvider);
  }

  /**
   * Skips the provider, so callers must supply the Activity themselves.
   */
  public static PagerOnBoardingAdapter newInstance(Activity context) {
    return new PagerOnBoardingAdapter(context);
  }
}
