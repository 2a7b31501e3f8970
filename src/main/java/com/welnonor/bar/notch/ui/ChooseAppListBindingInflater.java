/*
 * Wraps the generated binding's static inflate method as a one-argument Kotlin function, with one
 * stateless shared instance.
 */
package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ApplistActivityBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ApplistActivityBinding::inflate function that Hilt_ChooseAppListActivity hands to BaseActivity.
 */
public final class ChooseAppListBindingInflater implements Function1 {
   public static final ChooseAppListBindingInflater INSTANCE = new ChooseAppListBindingInflater();

   @Override
   public final Object invoke(Object inflater) {
      // Throws ClassCastException unless given a LayoutInflater, and returns a newly inflated
      // binding on each call.
      return ApplistActivityBinding.inflate((LayoutInflater) inflater);
   }
}
