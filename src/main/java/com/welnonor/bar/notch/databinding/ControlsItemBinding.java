package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a control item: a static icon, a Lottie animation view and a label under a
 * ConstraintLayout root.
 */
public final class ControlsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  /**
   * All four fields are final and assigned once. A recycled row keeps the same widget instances,
   * so only their content should change.
   */
  public ControlsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull LottieAnimationView animationView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
