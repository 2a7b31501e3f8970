package com.welnonor.bar.notch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a drawer layout whose content is a nested home binding. The nested binding is held
 * as its own object, not flattened into these fields.
 */
public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActivityHomeBinding homeBinding;

  public ActivityDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHomeBinding homeBinding) {
    this.rootView = rootView;
    this.homeBinding = homeBinding;
  }

  /**
   * Returns the outer ConstraintLayout, not the root of homeBinding. Use homeBinding.getRoot() to
   * reach the nested layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
