package com.welnonor.bar.notch.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ContactListActivity$1 implements OnContextAvailableListener {
   public final Hilt_ContactListActivity activity;

   public Hilt_ContactListActivity$1(ContactListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Runs once per activity, because the injected flag turns later callbacks into no-ops,
      // preventing double injection.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((ContactListActivity_GeneratedInjector) this.activity.generatedComponent()).inject((ContactListActivity) this.activity);
      }

   }
}
