package com.welnonor.bar.notch.ui.intro;

import android.view.LayoutInflater;

import com.welnonor.bar.notch.databinding.ActivityIntroBinding;

import kotlin.jvm.functions.Function1;

/**
 * The binding inflater ActivityIntroBinding::inflate that Hilt_IntroActivity passes to BaseActivity. Raw Function1, so
 * the generic Hilt_ base accepts it for its binding type.
 */
@SuppressWarnings("rawtypes")
final class IntroBindingInflater implements Function1 {
  public static final IntroBindingInflater INSTANCE = new IntroBindingInflater();

  @Override
  public final Object invoke(Object inflater) {
    return ActivityIntroBinding.inflate((LayoutInflater) inflater);
  }
}
