/*
 * Binds the view_dialog_exit2 layout, whose root is a ConstraintLayout, to typed fields for cancel
 * and exit TextViews, a FrameLayout named frAds, a textView2 label and a plain View. The inflate
 * methods build the tree and always finish in bind. bind checks five ids in a fixed order and
 * returns a binding only when all five are found; otherwise it throws NullPointerException naming
 * the first one that is missing.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;

public final class ViewDialogExit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final TextView textView2;

  /**
   * Held as plain View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only stores views that bind has already found and checked for null.
   */
  private ViewDialogExit2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull FrameLayout frAds, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.frAds = frAds;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogExit2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogExit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Adding the root
    // happens next and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_exit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a missing id can throw while the root already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewDialogExit2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below; the return is reached only after all five lookups
    // succeed.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The only lookup without a cast, so it can fail only by being absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new ViewDialogExit2Binding((ConstraintLayout) rootView, btnCancel, btnExit, frAds,
          textView2, view);
    }
    // id is the first failed lookup. For example, with frAds missing, btnCancel and btnExit are
    // found, textView2 and view are never checked, and the message names frAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
