/*
 * Wraps the smaller native ad layout, whose root is a NativeAdLayout, and exposes its six named
 * children as typed fields. Inflation and direct binding both go through bind, which requires
 * every child to be present and otherwise throws, naming the first missing id.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * A view binding class for the layout : R.layout.fb_native_ad_small
 *
 * Source layout path : fb_native_ad_small.xml
 */
public final class FbNativeAdSmallBinding implements ViewBinding {
  /**
   * Holds the root as NativeAdLayout because bind casts to it, so a root of another class is
   * rejected there.
   */
  @NonNull
  private final NativeAdLayout rootView;

  /**
   * View id reference : @+id/ad_choices_container
   */
  @NonNull
  public final RelativeLayout adChoicesContainer;

  /**
   * View id reference : @+id/native_ad_call_to_action
   */
  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * View id reference : @+id/native_ad_social_context
   */
  @NonNull
  public final TextView nativeAdSocialContext;

  /**
   * View id reference : @+id/native_ad_sponsored_label
   */
  @NonNull
  public final TextView nativeAdSponsoredLabel;

  /**
   * View id reference : @+id/native_ad_title
   */
  @NonNull
  public final TextView nativeAdTitle;

  /**
   * View id reference : @+id/native_icon_view
   */
  @NonNull
  public final MediaView nativeIconView;

  /**
   * Only bind calls this, after each of the six lookups has returned a view, so no field is ever
   * null.
   */
  private FbNativeAdSmallBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull Button nativeAdCallToAction,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull MediaView nativeIconView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeIconView = nativeIconView;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below decides attachment, while parent still
    // shapes the layout params. A null parent combined with attachToParent true throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.fb_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeAdSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go in a fixed order, and id is updated before each null check. For example, if
    // native_ad_title is missing, the first four checks pass and id is left as
    // R.id.native_ad_title when the block is left.
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // Runs only after all six views were found. A root that is not a NativeAdLayout makes the
      // cast throw ClassCastException.
      return new FbNativeAdSmallBinding((NativeAdLayout) rootView, adChoicesContainer,
          nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle,
          nativeIconView);
    }
    // The resource name, of the form package:id/native_ad_title, makes the message readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
