/*
 * Binds the layout_inline_banner_control layout, a RelativeLayout root with two FrameLayout
 * children, banner_container and fl_shimemr. inflate creates the view tree and passes its root to
 * bind. bind finds both children by id, banner_container first, and throws naming the first one it
 * cannot find. The root itself is exposed both through getRoot and as llAds.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;

public final class LayoutInlineBannerControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching.
   */
  @NonNull
  public final RelativeLayout llAds;

  private LayoutInlineBannerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInlineBannerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInlineBannerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root still takes layout params from parent, and it is added
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inline_banner_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInlineBannerControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If banner_container is missing, fl_shimemr is never looked up, so the message names only
    // banner_container even when both are absent.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new LayoutInlineBannerControlBinding((RelativeLayout) rootView, bannerContainer,
          flShimemr, llAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
