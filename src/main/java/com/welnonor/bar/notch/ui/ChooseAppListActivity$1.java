package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ApplistActivityBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ApplistActivityBinding::inflate function that Hilt_ChooseAppListActivity hands to BaseActivity.
 */
public final class ChooseAppListActivity$1 implements Function1 {
   public static final ChooseAppListActivity$1 INSTANCE = new ChooseAppListActivity$1();

   @Override
   public final Object invoke(Object inflater) {
      return ApplistActivityBinding.inflate((LayoutInflater) inflater);
   }
}
