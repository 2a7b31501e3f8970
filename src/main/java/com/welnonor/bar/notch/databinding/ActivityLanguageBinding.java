/*
 * Holds typed references to the views of activity_language, whose root must be a ConstraintLayout.
 * The included loading layout is wrapped in its own NativeButtonBotLoadingBinding. inflate passes
 * the inflated root to bind, which checks five ids in a fixed order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;

/**
 * Binding for activity_language: the language list, back and tick icons and the native ad frame.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTick;

  /**
   * Built from the included view by NativeButtonBotLoadingBinding.bind, not looked up as a widget.
   */
  @NonNull
  public final NativeButtonBotLoadingBinding nativeButtonBotLoading;

  @NonNull
  public final RecyclerView rvLanguage;

  /**
   * Public, so the binding can also be made from views a caller already holds.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsNative,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivTick,
      @NonNull NativeButtonBotLoadingBinding nativeButtonBotLoading,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.frAdsNative = frAdsNative;
    this.ivBack = ivBack;
    this.ivTick = ivTick;
    this.nativeButtonBotLoading = nativeButtonBotLoading;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The next step does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw below, with id still naming the missing
    // view.
    missingId: {
      id = R.id.frAdsNative;
      FrameLayout frAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.nativeButtonBotLoading;
      // The include's root is found as a plain View and handed to the nested binding's bind.
      View nativeButtonBotLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeButtonBotLoading == null) {
        break missingId;
      }
      NativeButtonBotLoadingBinding binding_nativeButtonBotLoading = NativeButtonBotLoadingBinding.bind(nativeButtonBotLoading);

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, frAdsNative, ivBack, ivTick, binding_nativeButtonBotLoading, rvLanguage);
    }
    // For example, a layout missing ivTick stops after ivBack and reports the ivTick name.
    // nativeButtonBotLoading and rvLanguage are never looked up.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
