package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityContactsBinding;

import kotlin.jvm.functions.Function1;

/**
 * The ActivityContactsBinding::inflate function that Hilt_ContactListActivity hands to BaseActivity.
 */
public final class ContactListActivity$1 implements Function1 {
   public static final ContactListActivity$1 INSTANCE = new ContactListActivity$1();

   @Override
   public final Object invoke(Object inflater) {
      return ActivityContactsBinding.inflate((LayoutInflater) inflater);
   }
}
