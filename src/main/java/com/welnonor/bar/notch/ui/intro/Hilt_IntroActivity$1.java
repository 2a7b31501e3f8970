package com.welnonor.bar.notch.ui.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IntroActivity$1 implements OnContextAvailableListener {
  public final Hilt_IntroActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a repeated context-available callback never injects
    // twice.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((IntroActivity_GeneratedInjector) this.activity.generatedComponent())
          .injectIntroActivity((IntroActivity) this.activity);
    }

  }

  /**
   * Takes IntroActivity, which fixes the type passed to the injector.
   */
  public Hilt_IntroActivity$1(IntroActivity activity) {
    super();
    this.activity = activity;
  }
}
