/*
 * Writes a PagerOnBoardingAdapter into IntroActivity.pageAdapter. The instance comes from the
 * stored provider, and the static helper writes the field directly for callers that already hold
 * an adapter.
 */
package com.welnonor.bar.notch.ui.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the onboarding page adapter into IntroActivity.pageAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Read on every injectMembers call, so each injection uses whatever instance the provider
   * returns at that moment.
   */
  private final Provider<PagerOnBoardingAdapter> pageAdapterProvider;

  public IntroActivity_MembersInjector(Provider<PagerOnBoardingAdapter> pageAdapterProvider) {
    this.pageAdapterProvider = pageAdapterProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<PagerOnBoardingAdapter> pageAdapterProvider) {
    return new IntroActivity_MembersInjector(pageAdapterProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectPageAdapter(instance, pageAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.intro.IntroActivity.pageAdapter")
  public static void injectPageAdapter(IntroActivity instance, PagerOnBoardingAdapter pageAdapter) {
    // This is a plain field write, so the field must be visible from this package, and a later
    // injection replaces an earlier value.
    instance.pageAdapter = pageAdapter;
  }
}
