/*
 * Validates a loading placeholder layout whose root is a ShimmerFrameLayout, then keeps only that
 * root. bind has no inflate counterpart, so the caller supplies an inflated view. The four child
 * lookups confirm that the children exist, but the views they return are not stored.
 */
package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welnonor.bar.notch.R;

public final class NativeButtonBotLoadingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public NativeButtonBotLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  // Checks that every required child view exists before wrapping the root
  @NonNull
  public static NativeButtonBotLoadingBinding bind(@NonNull View view) {
    // missingId is reassigned just before each nested check, so on failure it holds the ID that
    // was being looked for. If ad_body_loading is absent, the message names it and
    // ad_headline_loading is never checked.
    int missingId = R.id.ad_icon_loading;
    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ad_icon_loading) != null) {
      missingId = R.id.ad_body_loading;
      if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_body_loading) != null) {
        missingId = R.id.ad_headline_loading;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ad_headline_loading) != null) {
          missingId = R.id.ad_label_loading;
          if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_label_loading) != null) {
            // The root is cast here, so a root that is not a ShimmerFrameLayout throws
            // ClassCastException.
            return new NativeButtonBotLoadingBinding((ShimmerFrameLayout) view);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * getRoot is typed as ShimmerFrameLayout, so callers can use its methods without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

}
