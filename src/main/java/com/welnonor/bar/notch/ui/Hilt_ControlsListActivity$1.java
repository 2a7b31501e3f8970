package com.welnonor.bar.notch.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ControlsListActivity$1 implements OnContextAvailableListener {
   public final Hilt_ControlsListActivity activity;

   public Hilt_ControlsListActivity$1(ControlsListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Runs once per activity, because the injected flag turns later callbacks into no-ops,
      // preventing double injection.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((ControlsListActivity_GeneratedInjector) this.activity.generatedComponent()).inject((ControlsListActivity) this.activity);
      }

   }
}
