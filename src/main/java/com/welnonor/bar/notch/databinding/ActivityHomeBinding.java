package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a home layout with a single ImageView under a RelativeLayout root.
 * ActivityDrawerBinding embeds it through its homeBinding field.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the given views unchecked. Because the fields are final, the binding stays tied to
   * these two views.
   */
  public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
