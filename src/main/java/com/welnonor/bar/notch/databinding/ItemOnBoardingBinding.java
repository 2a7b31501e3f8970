package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an onboarding page with two separate FrameLayout containers and one image.
 */
public final class ItemOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * firstFrame and secondFrame share a type, so passing them in the wrong order compiles but fills
   * the wrong container.
   */
  public ItemOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
