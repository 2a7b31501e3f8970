package com.welnonor.bar.notch.ui.question_old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionOldAdapter_Factory implements Factory<QuestionOldAdapter> {
  @Override
  public final QuestionOldAdapter get() {
    throw null;}
}
