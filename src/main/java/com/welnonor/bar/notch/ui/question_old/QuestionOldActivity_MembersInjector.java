package com.welnonor.bar.notch.ui.question_old;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for QuestionOldActivity; injectMembers sets nothing on the instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class QuestionOldActivity_MembersInjector implements MembersInjector<QuestionOldActivity> {
  @Override
  public void injectMembers(QuestionOldActivity instance) {
  }
}
