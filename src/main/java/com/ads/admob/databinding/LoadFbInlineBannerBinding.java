/*
 * Gives typed access to the views of the load_fb_inline_banner layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, which checks that each required child
 * exists before calling the private constructor. A layout that lacks a child therefore fails when
 * the binding is created, not when a field is later used.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbInlineBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  @NonNull
  public final TextView textView;

  private LoadFbInlineBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout line1, @NonNull ShimmerFrameLayout shimmerContainerBanner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.shimmerContainerBanner = shimmerContainerBanner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.load_fb_inline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFbInlineBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Runs between the two lookups, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException after line1 is found but before textView is checked.
      ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LoadFbInlineBannerBinding((ShimmerFrameLayout) rootView, line1,
          shimmerContainerBanner, textView);
    }
    // If line1 exists but textView does not, id still holds R.id.textView here, so the message
    // names textView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
