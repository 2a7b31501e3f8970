/*
 * Binds the view_dialog_exit1 layout, whose root is a ConstraintLayout, to typed fields for cancel
 * and exit TextViews, a FrameLayout named frAds and a plain View. The inflate methods build the
 * tree and pass its root to bind. bind checks four ids in order and either returns a complete
 * binding or throws NullPointerException naming the first missing id.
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

public final class ViewDialogExit1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Stores views that bind has already found and checked for null.
   */
  private ViewDialogExit1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull FrameLayout frAds, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.frAds = frAds;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogExit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogExit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, and it throws NullPointerException if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_exit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed bind leaves an already attached root inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewDialogExit1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw; the return inside the block is reached only when all
    // four views exist.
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

      id = R.id.view;
      // No cast here, unlike the lookups above, so only a missing id can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDialogExit1Binding((ConstraintLayout) rootView, btnCancel, btnExit, frAds,
          view);
    }
    // Names the first id in the order above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
