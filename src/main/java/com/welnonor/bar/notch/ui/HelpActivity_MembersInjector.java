/*
 * Sets HelpActivity's mFaqAdapter from a javax.inject provider; unlike the other injectors in this
 * package, it has one create and stores the provider without wrapping it. injectMembers takes one
 * value per call and passes it to the static writer.
 */
package com.welnonor.bar.notch.ui;

import com.welnonor.bar.notch.adapter.FAQAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the FAQ list adapter into HelpActivity.mFaqAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<FAQAdapter> mFaqAdapterProvider;

  public HelpActivity_MembersInjector(Provider<FAQAdapter> mFaqAdapterProvider) {
    this.mFaqAdapterProvider = mFaqAdapterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<FAQAdapter> mFaqAdapterProvider) {
    return new HelpActivity_MembersInjector(mFaqAdapterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A fresh get per injection; whether the FAQ adapter is shared depends on the provider's
    // scope.
    injectMFaqAdapter(instance, mFaqAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.HelpActivity.mFaqAdapter")
  public static void injectMFaqAdapter(HelpActivity instance, FAQAdapter mFaqAdapter) {
    instance.mFaqAdapter = mFaqAdapter;
  }
}
