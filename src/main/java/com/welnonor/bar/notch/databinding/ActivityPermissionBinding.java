/*
 * Holds typed references to the views of activity_permission, whose root must be a
 * ConstraintLayout. These are three RelativeLayouts, three CustomSwitch views and three TextViews
 * for access, bluetooth and notification, plus the ivDone TextView and the native ad frame. The
 * included loading layout is wrapped in a LayoutLoadingNativeBinding. bind checks twelve ids in a
 * fixed order and builds the binding only when all are found. The first missing id ends the search
 * with a NullPointerException that names it.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.viewcustom.CustomSwitch;

/**
 * Binding for activity_permission: one row with label and switch per permission, the Done button and the native ad frame.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNative;

  /**
   * A binding wrapping the included layout found under includeNative, not a view.
   */
  @NonNull
  public final LayoutLoadingNativeBinding includeNative;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDone;

  @NonNull
  public final RelativeLayout rlAccess;

  @NonNull
  public final RelativeLayout rlBluetooth;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final CustomSwitch swAccess;

  @NonNull
  public final CustomSwitch swBluetooth;

  @NonNull
  public final CustomSwitch swNotification;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvNotification;

  /**
   * Public, so the binding can be built from views already held, without any lookup.
   */
  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNative,
      @NonNull LayoutLoadingNativeBinding includeNative,
      @NonNull TextView ivDone,
      @NonNull RelativeLayout rlAccess,
      @NonNull RelativeLayout rlBluetooth,
      @NonNull RelativeLayout rlNotification,
      @NonNull CustomSwitch swAccess,
      @NonNull CustomSwitch swBluetooth,
      @NonNull CustomSwitch swNotification,
      @NonNull TextView tvAccess,
      @NonNull TextView tvBluetooth,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.includeNative = includeNative;
    this.ivDone = ivDone;
    this.rlAccess = rlAccess;
    this.rlBluetooth = rlBluetooth;
    this.rlNotification = rlNotification;
    this.swAccess = swAccess;
    this.swBluetooth = swBluetooth;
    this.swNotification = swNotification;
    this.tvAccess = tvAccess;
    this.tvBluetooth = tvBluetooth;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so bind always gets the layout's
    // own root. The attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, skipping the return, with id left on the missing
    // view.
    missingId: {
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The nested binding is made at once from the included view, before the remaining ten ids
      // are checked.
      LayoutLoadingNativeBinding binding_includeNative = LayoutLoadingNativeBinding.bind(includeNative);

      id = R.id.ivDone;
      TextView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rlAccess;
      RelativeLayout rlAccess = ViewBindings.findChildViewById(rootView, id);
      if (rlAccess == null) {
        break missingId;
      }

      id = R.id.rlBluetooth;
      RelativeLayout rlBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBluetooth == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.swAccess;
      // findChildViewById is generic, so the CustomSwitch type is only checked when the result is
      // assigned.
      CustomSwitch swAccess = ViewBindings.findChildViewById(rootView, id);
      if (swAccess == null) {
        break missingId;
      }

      id = R.id.swBluetooth;
      CustomSwitch swBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (swBluetooth == null) {
        break missingId;
      }

      id = R.id.swNotification;
      CustomSwitch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, frNative, binding_includeNative, ivDone, rlAccess, rlBluetooth, rlNotification, swAccess, swBluetooth, swNotification, tvAccess, tvBluetooth, tvNotification);
    }
    // For example, if swBluetooth is missing, the lookups through swAccess pass and the search
    // stops there. The message names swBluetooth, and swNotification and the three TextViews are
    // never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
