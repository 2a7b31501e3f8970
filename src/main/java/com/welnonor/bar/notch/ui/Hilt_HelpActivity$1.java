package com.welnonor.bar.notch.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HelpActivity$1 implements OnContextAvailableListener {
   public final Hilt_HelpActivity activity;

   public Hilt_HelpActivity$1(HelpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Runs once per activity, because the injected flag turns later callbacks into no-ops and
      // prevents double injection.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((HelpActivity_GeneratedInjector) this.activity.generatedComponent()).inject((HelpActivity) this.activity);
      }

   }
}
