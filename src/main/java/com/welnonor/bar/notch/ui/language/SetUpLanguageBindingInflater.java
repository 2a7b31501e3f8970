package com.welnonor.bar.notch.ui.language;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivitySetupLanguageBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater ActivitySetupLanguageBinding::inflate that Hilt_SetUpLanguageActivity passes to BaseActivity. Raw Function1, so
 * the generic Hilt_ base accepts it for its binding type.
 */
@SuppressWarnings("rawtypes")
final class SetUpLanguageBindingInflater implements Function1 {
  public static final SetUpLanguageBindingInflater INSTANCE = new SetUpLanguageBindingInflater();

  @Override
  public final Object invoke(Object inflater) {
    return ActivitySetupLanguageBinding.inflate((LayoutInflater) inflater);
  }
}
