/*
 * Inflates a native ad template into a caller-supplied parent and exposes its ten named views as
 * typed fields. The template's views are added directly into the parent, and the parent itself
 * then serves as the binding's root. bind finds each child by id beneath that root and builds the
 * object only when all ten are present, otherwise throwing with the first missing name. The fields
 * include the Google Mobile Ads NativeAdView and MediaView.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A view binding class for the layout : R.layout.gnt_custom_medium_template_view
 *
 * Source layout path : gnt_custom_medium_template_view.xml
 */
public final class GntCustomMediumTemplateViewBinding implements ViewBinding {
  /**
   * Typed as View, and bind does no cast, so any view that contains the ten children can serve as
   * root.
   */
  @NonNull
  private final View rootView;

  /**
   * View id reference : @+id/ad_notification_view
   */
  @NonNull
  public final TextView adNotificationView;

  /**
   * View id reference : @+id/background
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * View id reference : @+id/body
   */
  @NonNull
  public final TextView body;

  /**
   * View id reference : @+id/cta
   */
  @NonNull
  public final Button cta;

  /**
   * View id reference : @+id/icon
   */
  @NonNull
  public final ImageView icon;

  /**
   * View id reference : @+id/media_view
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * View id reference : @+id/native_ad_view
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * View id reference : @+id/primary
   */
  @NonNull
  public final TextView primary;

  /**
   * View id reference : @+id/rating_bar
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * View id reference : @+id/secondary
   */
  @NonNull
  public final TextView secondary;

  /**
   * Private, so instances come only from bind, which passes a found view for every field.
   */
  private GntCustomMediumTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull TextView body, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag and no parentless overload exist, because the template views must land inside
   * parent.
   */
  @NonNull
  public static GntCustomMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null value at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so each call adds another
    // set of them to the same parent.
    inflater.inflate(R.layout.gnt_custom_medium_template_view, parent);
    // Binds parent rather than the inflated result, which makes parent the root that getRoot
    // returns.
    return bind(parent);
  }

  @NonNull
  public static GntCustomMediumTemplateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order with id set before each check. For example, if only rating_bar
    // is missing, the first eight checks pass and id is left as R.id.rating_bar.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, and the root is stored exactly as
      // given.
      return new GntCustomMediumTemplateViewBinding(rootView, adNotificationView, background, body,
          cta, icon, mediaView, nativeAdView, primary, ratingBar, secondary);
    }
    // Converts the id into its full resource name, such as package:id/rating_bar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
