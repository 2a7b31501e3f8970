/*
 * Binds the controls chooser screen from contol_list_activity: back icon, OK and Cancel labels,
 * the controls list and a banner container. inflate builds the tree and passes its root to bind.
 * bind looks up those five views by id in a fixed order and returns a binding only when all are
 * present. The constructor is private, so every instance comes from bind.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;

/**
 * Binding for contol_list_activity, the controls chooser.
 */
public final class ContolListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout banner;

  private ContolListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvOk,
      @NonNull TextView tvCancel,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvOk = tvOk;
    this.tvCancel = tvCancel;
    this.recyclerView = recyclerView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContolListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContolListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens separately through addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contol_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContolListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only decides which id the error names when several are missing. Here the back
    // icon is checked first and the banner last.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ContolListActivityBinding((LinearLayout) rootView, ivBack, tvOk, tvCancel, recyclerView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
