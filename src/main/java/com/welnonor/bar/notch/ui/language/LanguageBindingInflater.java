package com.welnonor.bar.notch.ui.language;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityLanguageBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater ActivityLanguageBinding::inflate that Hilt_LanguageActivity passes to BaseActivity. Raw Function1, so
 * the generic Hilt_ base accepts it for its binding type.
 */
@SuppressWarnings("rawtypes")
final class LanguageBindingInflater implements Function1 {
  public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

  @Override
  public final Object invoke(Object inflater) {
    return ActivityLanguageBinding.inflate((LayoutInflater) inflater);
  }
}
