/*
 * Typed view binding for the custom_native_admob_small layout: a NativeAdView root with icon,
 * headline, body, call-to-action and one LinearLayout, and no media or advertiser view. inflate
 * creates the tree and delegates to bind, which checks the five children in order. It either
 * returns a fully populated holder or throws naming the first id it could not find.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class CustomNativeAdmobSmallBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, already typed as NativeAdView so callers can register asset views
     * on it.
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
    public final LinearLayout linearLayout2;

    /**
     * Reachable only from bind, so every field is known to be non-null.
     */
    private CustomNativeAdmobSmallBinding(@NonNull NativeAdView rootView,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
            @NonNull TextView adHeadline, @NonNull LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.linearLayout2 = linearLayout2;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the attachToParent flag is honoured by the explicit
        // addView below instead.
        View root = inflater.inflate(R.layout.custom_native_admob_small, parent, false);
        // Requires a non-null parent when true, since parent is dereferenced directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeAdmobSmallBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error below can name the missing view.
        int id;
        // Every lookup that returns null exits this block early. id then holds that view's id, and
        // the return below is skipped.
        missingId: {
            id = R.id.ad_app_icon;
            // The first absent view in this sequence is the one reported, so missing both
            // ad_app_icon and ad_body names ad_app_icon.
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root element is a NativeAdView; otherwise a
            // ClassCastException is thrown here.
            return new CustomNativeAdmobSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, linearLayout2);
        }
        // Resolves the failing numeric id to its package:type/name form for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
