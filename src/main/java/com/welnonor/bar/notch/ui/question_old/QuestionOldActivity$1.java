package com.welnonor.bar.notch.ui.question_old;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityQuestionOldBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater ActivityQuestionOldBinding::inflate that Hilt_QuestionOldActivity passes to BaseActivity. Raw Function1, so
 * the generic Hilt_ base accepts it for its binding type.
 */
@SuppressWarnings("rawtypes")
final class QuestionOldActivity$1 implements Function1 {
  public static final QuestionOldActivity$1 INSTANCE = new QuestionOldActivity$1();

  @Override
  public final Object invoke(Object inflater) {
    return ActivityQuestionOldBinding.inflate((LayoutInflater) inflater);
  }
}
