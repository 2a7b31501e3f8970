/*
 * Binds the native_exit3 layout, whose root is a NativeAdView, to typed fields for the app icon,
 * body, call-to-action button, headline, content container, a LinearLayout and the textAd label.
 * This layout has no media view and no close image. The inflate overloads build the tree and pass
 * its root to bind. bind checks seven ids in order and returns a fully filled binding, or throws
 * NullPointerException naming the first id that is missing.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeExit3Binding implements ViewBinding {
  /**
   * Returned by getRoot as NativeAdView, the type that bind casts the root to.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textAd;

  /**
   * Receives views that bind has already checked for null, so the fields need no further checks.
   */
  private NativeExit3Binding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout adUnitContent, @NonNull LinearLayout linearLayout,
      @NonNull TextView textAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.linearLayout = linearLayout;
    this.textAd = textAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExit3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens just below. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.native_exit3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static NativeExit3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw, so the return is reached only when all
    // seven views exist.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textAd;
      TextView textAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAd == null) {
        break missingId;
      }

      // Requires the layout root to be a NativeAdView; any other root fails this cast with
      // ClassCastException.
      return new NativeExit3Binding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adUnitContent, linearLayout, textAd);
    }
    // id is the first id in lookup order that was not found. For example, if only textAd is
    // missing, all six earlier lookups succeed and the message names textAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
