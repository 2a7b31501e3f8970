/*
 * Binds the view_billing_test layout, whose root is a ConstraintLayout, to six TextView fields for
 * the title, description, id, price, a continue-purchase label and one more text. The inflate
 * methods build the tree and pass its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up the six ids in order and returns a binding only when all are found;
 * otherwise it throws NullPointerException naming the first missing one.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;

public final class ViewBillingTestBinding implements ViewBinding {
  /**
   * Same object as the root given to bind; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtContinuePurchase;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds only views that bind has found and checked for null.
   */
  private ViewBillingTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView4,
      @NonNull TextView txtContinuePurchase, @NonNull TextView txtDescription,
      @NonNull TextView txtId, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.txtContinuePurchase = txtContinuePurchase;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for layout params, and adding to it
    // happens next. A null parent combined with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_billing_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, an attached root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ViewBillingTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here to the throw; the return is reached only after all six
    // lookups succeed.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtContinuePurchase;
      TextView txtContinuePurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContinuePurchase == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewBillingTestBinding((ConstraintLayout) rootView, textView4, txtContinuePurchase,
          txtDescription, txtId, txtPrice, txtTitle);
    }
    // Reports the first id in lookup order that was missing; the lookups after it were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
