/*
 * Fills the activity's adapter field from a provider. injectMembers asks the provider for an
 * adapter and stores it through the static helper. Other code can also call that helper directly
 * with an adapter it already holds.
 */
package com.welnonor.bar.notch.ui.question_old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects the answer list adapter into QuestionOldActivity.questionOldAdapter.
 */
@QualifierMetadata
@DaggerGenerated
public final class QuestionOldActivity_MembersInjector implements MembersInjector<QuestionOldActivity> {
  private final Provider<QuestionOldAdapter> questionOldAdapterProvider;

  public QuestionOldActivity_MembersInjector(Provider<QuestionOldAdapter> questionOldAdapterProvider) {
    this.questionOldAdapterProvider = questionOldAdapterProvider;
  }

  public static MembersInjector<QuestionOldActivity> create(Provider<QuestionOldAdapter> questionOldAdapterProvider) {
    return new QuestionOldActivity_MembersInjector(questionOldAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionOldActivity instance) {
    // Calls get on every injection, so whether adapter instances are shared depends on the
    // provider passed in.
    injectQuestionOldAdapter(instance, questionOldAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.question_old.QuestionOldActivity.questionOldAdapter")
  public static void injectQuestionOldAdapter(QuestionOldActivity instance, QuestionOldAdapter questionOldAdapter) {
    // Writes the field directly, so the field must not be private in QuestionOldActivity.
    instance.questionOldAdapter = questionOldAdapter;
  }
}
