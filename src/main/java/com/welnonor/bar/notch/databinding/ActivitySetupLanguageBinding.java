/*
 * Holds typed references to the views of the activity_setup_language layout: the back icon, flag,
 * language name, check mark and the container holding them. inflate builds the tree from the
 * layout and hands its root to bind. bind looks up the five children in a fixed order and returns
 * a binding only if all are present; otherwise it throws.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;

/**
 * Binding for activity_setup_language: the chosen language row with flag, name and check mark.
 */
public final class ActivitySetupLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewItems;

  public ActivitySetupLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck,
      @NonNull ImageView ivFlag,
      @NonNull TextView tvName,
      @NonNull LinearLayout viewItems) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
    this.viewItems = viewItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. When attachToParent is true the
    // root is added by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit. Any null lookup breaks out with id still set to
    // that lookup, so only the first missing child is reported even if several are absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewItems;
      LinearLayout viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      return new ActivitySetupLanguageBinding((ConstraintLayout) rootView, ivBack, ivCheck, ivFlag, tvName, viewItems);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
