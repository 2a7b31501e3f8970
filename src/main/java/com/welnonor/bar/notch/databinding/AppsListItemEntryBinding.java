/*
 * Binds one entry of an apps list: a ConstraintLayout root holding an icon, an image, a text label
 * and a checkbox image. Only the three-argument inflate exists, so callers always pass a parent
 * argument, possibly null. It inflates detached, attaches on request and hands the root to bind.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnonor.bar.notch.R;

public final class AppsListItemEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView checkbox;

  public AppsListItemEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.textView = textView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsListItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.apps_list_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsListItemEntryBinding bind(@NonNull View rootView) {
    // All four lookups happen before any check, unlike the labeled-block pattern used by the other
    // bindings here.
    AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, R.id.iconView);
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    ImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    // The message names the layout but not the missing view. For example, a layout lacking only
    // checkbox yields the same text as one lacking all four.
    if (iconView == null || imageView == null || textView == null || checkbox == null) {
      throw new NullPointerException("Missing required view in apps_list_item_entry");
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new AppsListItemEntryBinding((ConstraintLayout) rootView, iconView, imageView, textView, checkbox);
  }
}
