/*
 * Turns the generated controls-list binding's static inflate into a Function1 object, held once in
 * INSTANCE because it keeps no state.
 */
package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ContolListActivityBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ContolListActivityBinding::inflate function that Hilt_ControlsListActivity hands to BaseActivity.
 */
public final class ControlsListBindingInflater implements Function1 {
   public static final ControlsListBindingInflater INSTANCE = new ControlsListBindingInflater();

   @Override
   public final Object invoke(Object inflater) {
      // An argument that is not a LayoutInflater fails the cast with ClassCastException.
      return ContolListActivityBinding.inflate((LayoutInflater) inflater);
   }
}
