package com.welnonor.bar.notch.ui.question_old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_QuestionOldActivity$1 implements OnContextAvailableListener {
  public final Hilt_QuestionOldActivity activity;

  public Hilt_QuestionOldActivity$1(QuestionOldActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_QuestionOldActivity activity = this.activity;
    // The flag turns repeat callbacks into no-ops, so inject runs at most once per activity.
    if (!activity.injected) {
      activity.injected = true;
      ((QuestionOldActivity_GeneratedInjector) activity.generatedComponent()).inject((QuestionOldActivity) activity);
    }
  }
}
