package com.welnonor.bar.notch.ui.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LanguageActivity$1 implements OnContextAvailableListener {
  public final Hilt_LanguageActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated context-available callback never injects
    // twice.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((LanguageActivity_GeneratedInjector) this.activity.generatedComponent())
          .injectLanguageActivity((LanguageActivity) this.activity);
    }

  }

  /**
   * Takes LanguageActivity, which fixes the type passed to the injector.
   */
  public Hilt_LanguageActivity$1(LanguageActivity activity) {
    super();
    this.activity = activity;
  }
}
