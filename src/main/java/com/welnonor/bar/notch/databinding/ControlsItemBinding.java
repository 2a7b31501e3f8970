/*
 * Wraps an already inflated controls item: a ConstraintLayout with an icon, a Lottie animation
 * view and a text label. There is no inflate method, so the caller inflates the layout and passes
 * the root to bind, which checks all three children before building the binding.
 */
package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welnonor.bar.notch.R;

public final class ControlsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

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

  @NonNull
  public static ControlsItemBinding bind(@NonNull View rootView) {
    // Each lookup runs even when an earlier one missed. The single check below then rejects the
    // view if any result is null, without saying which one.
    AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (iconView == null || animationView == null || textView == null) {
      throw new NullPointerException("Missing required view in controls_item");
    }
    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ControlsItemBinding((ConstraintLayout) rootView, iconView, animationView, textView);
  }
}
