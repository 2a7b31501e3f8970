package com.welnonor.bar.notch.ui.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SetUpLanguageActivity$1 implements OnContextAvailableListener {
  public final Hilt_SetUpLanguageActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before the injector is fetched, so a repeated context-available callback
    // does nothing.
    if (!this.activity.injected) {
      this.activity.injected = true;
      // The activity's generatedComponent() result must implement this injector, or the cast throws
      // ClassCastException.
      SetUpLanguageActivity_GeneratedInjector injector = (SetUpLanguageActivity_GeneratedInjector) this.activity.generatedComponent();
      SetUpLanguageActivity setUpLanguageActivity = (SetUpLanguageActivity) this.activity;
      injector.injectSetUpLanguageActivity(setUpLanguageActivity);
    }

  }

  /**
   * Takes SetUpLanguageActivity, which fixes the activity type this listener serves.
   */
  public Hilt_SetUpLanguageActivity$1(SetUpLanguageActivity activity) {
    super();
    this.activity = activity;
  }
}
