/*
 * Gives the app chooser screen typed access to its banner container, back icon, search box, app
 * list and OK and Cancel labels. inflate builds the applist_activity tree and passes the root to
 * bind. bind finds the six children by id in order and constructs the binding only when none is
 * missing. The constructor is private, so bind is the only way to get an instance.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for applist_activity, the app chooser.
 */
public final class ApplistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvCancel;

  private ApplistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout banner,
      @NonNull ImageView ivBack,
      @NonNull EditText edtSearch,
      @NonNull RecyclerView rvApps,
      @NonNull TextView tvOk,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.edtSearch = edtSearch;
    this.rvApps = rvApps;
    this.tvOk = tvOk;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ApplistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching at inflate
    // time, while the parent still supplies layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.applist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplistActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvApps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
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

      return new ApplistActivityBinding((LinearLayout) rootView, banner, ivBack, edtSearch, rvApps, tvOk, tvCancel);
    }
    // Reached only through a break. getResourceName turns the numeric id of the first absent view
    // into its full resource name for the message, and throws Resources.NotFoundException itself
    // if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
