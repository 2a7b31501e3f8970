package com.welnonor.bar.notch.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChooseAppListActivity$1 implements OnContextAvailableListener {
   public final Hilt_ChooseAppListActivity activity;

   public Hilt_ChooseAppListActivity$1(ChooseAppListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Runs once per activity, because the injected flag turns later callbacks into no-ops and
      // prevents double injection.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((ChooseAppListActivity_GeneratedInjector) this.activity.generatedComponent()).inject((ChooseAppListActivity) this.activity);
      }

   }
}
