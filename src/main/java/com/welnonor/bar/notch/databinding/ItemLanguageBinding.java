package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for a language list item. imageView is a RoundedImageView from the makeramen library,
 * not a platform ImageView.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * iconView and imageView have different types, so the compiler rejects swapped arguments here.
   * The two TextView-free image slots cannot be mixed up.
   */
  public ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull RoundedImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
