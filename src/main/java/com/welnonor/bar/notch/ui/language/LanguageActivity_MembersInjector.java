/*
 * Writes a LanguageAdapter into LanguageActivity.langAdapter. The adapter comes from the stored
 * provider, and the static helper assigns the field directly for callers that already have an
 * adapter.
 */
package com.welnonor.bar.notch.ui.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the language list adapter into LanguageActivity.langAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  /**
   * Queried on each injectMembers call, so every injection uses whatever instance the provider
   * returns at that moment.
   */
  private final Provider<LanguageAdapter> langAdapterProvider;

  public LanguageActivity_MembersInjector(Provider<LanguageAdapter> langAdapterProvider) {
    this.langAdapterProvider = langAdapterProvider;
  }

  public static MembersInjector<LanguageActivity> create(Provider<LanguageAdapter> langAdapterProvider) {
    return new LanguageActivity_MembersInjector(langAdapterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    injectLangAdapter(instance, langAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.language.LanguageActivity.langAdapter")
  public static void injectLangAdapter(LanguageActivity instance, LanguageAdapter langAdapter) {
    // This is a direct field assignment, so the field must be visible from this package, and
    // injecting again overwrites the earlier adapter.
    instance.langAdapter = langAdapter;
  }
}
