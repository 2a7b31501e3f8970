/*
 * Binds the dialog_inapp layout, a scrollable dialog body, to typed fields for its close icon,
 * price texts and separator view. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves five required children, casts the root to NestedScrollView and builds the instance
 * through the private constructor.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;

public final class DialogInappBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPucharse;

  /**
   * Typed as plain View, so any view type under view_split satisfies the lookup.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private DialogInappBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPucharse,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPucharse = tvPucharse;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only gives layout params. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInappBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the current lookup's id, so the first failure is reported. If tv_price is absent,
    // iv_close and tv_old_price have passed and the message names tv_price.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pucharse;
      TextView tvPucharse = ViewBindings.findChildViewById(rootView, id);
      if (tvPucharse == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new DialogInappBinding((NestedScrollView) rootView, ivClose, tvOldPrice, tvPrice,
          tvPucharse, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
