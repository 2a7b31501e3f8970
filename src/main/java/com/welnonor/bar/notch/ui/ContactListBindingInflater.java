/*
 * Exposes the generated contacts binding's static inflate as a Kotlin Function1 through a single
 * shared instance.
 */
package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityContactsBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ActivityContactsBinding::inflate function that Hilt_ContactListActivity hands to BaseActivity.
 */
public final class ContactListBindingInflater implements Function1 {
   public static final ContactListBindingInflater INSTANCE = new ContactListBindingInflater();

   @Override
   public final Object invoke(Object inflater) {
      // The argument is cast to LayoutInflater, so any other type throws ClassCastException, and
      // each call inflates fresh views.
      return ActivityContactsBinding.inflate((LayoutInflater) inflater);
   }
}
