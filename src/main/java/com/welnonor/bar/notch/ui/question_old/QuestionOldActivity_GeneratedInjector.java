/*
 * Declares the single method that the activity-scoped component implements to fill a question
 * activity's injected fields; Hilt_QuestionOldActivity casts the component to this type.
 */
package com.welnonor.bar.notch.ui.question_old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestionOldActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestionOldActivity_GeneratedInjector {
  void inject(QuestionOldActivity questionOldActivity);
}
