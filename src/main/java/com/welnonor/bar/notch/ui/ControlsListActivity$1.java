package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ContolListActivityBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ContolListActivityBinding::inflate function that Hilt_ControlsListActivity hands to BaseActivity.
 */
public final class ControlsListActivity$1 implements Function1 {
   public static final ControlsListActivity$1 INSTANCE = new ControlsListActivity$1();

   @Override
   public final Object invoke(Object inflater) {
      return ContolListActivityBinding.inflate((LayoutInflater) inflater);
   }
}
