/*
 * Builds question adapters from the current activity: get takes an activity from the provider and
 * passes it to newInstance, which calls the adapter constructor.
 */
package com.welnonor.bar.notch.ui.question_old;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionOldAdapter_Factory implements Factory<QuestionOldAdapter> {
  private final Provider<Activity> contextProvider;

  public QuestionOldAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final QuestionOldAdapter get() {
    // Each call builds a new adapter; no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static QuestionOldAdapter_Factory create(Provider<Activity> contextProvider) {
    return new QuestionOldAdapter_Factory(contextProvider);
  }

  /**
   * Usable without a factory when an activity is already at hand.
   */
  public static QuestionOldAdapter newInstance(Activity context) {
    return new QuestionOldAdapter(context);
  }
}
