/*
 * Binds an onboarding page: a ConstraintLayout root, two FrameLayout containers named frAdsNative
 * and secondFrame, and an AppCompatImageView. inflate hands the inflated root to bind. bind
 * fetches each child by its own ID, then passes them to the constructor in declaration order, so
 * there the two same-typed frames stay in their places.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsNative;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * frAdsNative and secondFrame share a type, so passing them in the wrong order compiles but fills
   * the wrong container.
   */
  public ItemOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsNative, @NonNull FrameLayout secondFrame,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.frAdsNative = frAdsNative;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout parameters. addView below attaches
    // the view when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // a layout with frAdsNative but no secondFrame produces a message naming secondFrame, even if
    // imageView is also missing.
    missingId: {
      id = R.id.frAdsNative;
      FrameLayout frAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The argument order here must match the constructor's frAdsNative, secondFrame order.
      return new ItemOnBoardingBinding((ConstraintLayout) rootView, frAdsNative, secondFrame, imageView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
