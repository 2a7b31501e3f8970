package com.welnonor.bar.notch.ui;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityHelpBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater ActivityHelpBinding::inflate that Hilt_HelpActivity passes to BaseActivity. Raw Function1, so
 * the generic Hilt_ base accepts it for its binding type.
 */
@SuppressWarnings("rawtypes")
final class HelpBindingInflater implements Function1 {
  public static final HelpBindingInflater INSTANCE = new HelpBindingInflater();

  @Override
  public final Object invoke(Object inflater) {
    return ActivityHelpBinding.inflate((LayoutInflater) inflater);
  }
}
