/*
 * Inflates a compact native ad template into a caller-supplied parent and exposes eleven named
 * views as typed fields. These include the NativeAdView, the container layouts named content,
 * headline and row_two, and the text, icon, button and rating views. The template's views are
 * added directly into the parent, and the parent becomes the binding's root. bind checks every id
 * in a fixed order and throws, naming the first one absent, unless all eleven are found.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A view binding class for the layout : R.layout.gnt_small_template_view
 *
 * Source layout path : gnt_small_template_view.xml
 */
public final class GntSmallTemplateViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, without a cast, so any container holding the eleven
   * children is accepted.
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
   * View id reference : @+id/content
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * View id reference : @+id/cta
   */
  @NonNull
  public final Button cta;

  /**
   * View id reference : @+id/headline
   */
  @NonNull
  public final LinearLayout headline;

  /**
   * View id reference : @+id/icon
   */
  @NonNull
  public final ImageView icon;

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
   * View id reference : @+id/row_two
   */
  @NonNull
  public final LinearLayout rowTwo;

  /**
   * View id reference : @+id/secondary
   */
  @NonNull
  public final TextView secondary;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for each of the eleven
   * fields.
   */
  private GntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull Button cta, @NonNull LinearLayout headline,
      @NonNull ImageView icon, @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the template's views are attached into it rather than returned as a
   * standalone tree.
   */
  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit test turns a null parent into a NullPointerException named parent before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the new views to parent, so repeated calls keep
    // adding copies to the same container.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    // parent, not the inflated view, is bound, so it is the root the binding reports and searches.
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes its id before the null test, so at a break id names the first absent
    // view. For example, if only row_two is missing, nine checks pass and id is left as
    // R.id.row_two.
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

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded, and the given root is stored without
      // conversion.
      return new GntSmallTemplateViewBinding(rootView, adNotificationView, background, content, cta,
          headline, icon, nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // The resource name, of the form package:id/row_two, turns the failing integer id into
    // something a reader of the exception can match to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
