/*
 * Wraps an inflated native ad layout whose root is a NativeAdLayout and exposes its nine named
 * child views as typed final fields. Both inflate methods end in bind, and callers holding an
 * existing root may call bind directly. bind looks up every child by id and builds the object only
 * when all of them exist. A root that lacks any expected view fails with an exception rather than
 * producing a partly filled binding. Once built, the object only carries these references.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

/**
 * A view binding class for the layout : R.layout.fb_native_ad
 *
 * Source layout path : fb_native_ad.xml
 */
public final class FbNativeAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdLayout rather than View because bind casts the given root to that class, and
   * getRoot hands it back with that type.
   */
  @NonNull
  private final NativeAdLayout rootView;

  /**
   * View id reference : @+id/ad_choices_container
   */
  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * View id reference : @+id/ad_unit
   */
  @NonNull
  public final LinearLayout adUnit;

  /**
   * View id reference : @+id/native_ad_body
   */
  @NonNull
  public final TextView nativeAdBody;

  /**
   * View id reference : @+id/native_ad_call_to_action
   */
  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * View id reference : @+id/native_ad_icon
   */
  @NonNull
  public final MediaView nativeAdIcon;

  /**
   * View id reference : @+id/native_ad_media
   */
  @NonNull
  public final MediaView nativeAdMedia;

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
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * field.
   */
  private FbNativeAdBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adUnit,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull MediaView nativeAdIcon, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FbNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the view stays
    // detached, and the addView below attaches it only when asked. Passing attachToParent as true
    // with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fb_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and each one writes its id into id before its null test.
    // For example, if only the body text view is absent, the ad_choices_container and ad_unit
    // checks pass and id ends as R.id.native_ad_body.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_unit;
      LinearLayout adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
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

      // Reached only when all nine lookups succeeded. The cast still throws ClassCastException if
      // the root given to bind is not a NativeAdLayout.
      return new FbNativeAdBinding((NativeAdLayout) rootView, adChoicesContainer, adUnit,
          nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia, nativeAdSocialContext,
          nativeAdSponsoredLabel, nativeAdTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form
    // package:id/native_ad_body, so the exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
