/*
 * Typed view binding for the custom_native_admod_medium layout, a NativeAdView root with
 * advertiser, icon, body, call-to-action, headline, a LinearLayout and textView3, seven required
 * children in all, with no media or rating view. inflate builds the tree and passes it to bind.
 * bind checks each child in order and returns the holder only when all are found; otherwise it
 * throws naming the first missing id.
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

public final class CustomNativeAdmodMediumBinding implements ViewBinding {
    /**
     * Returned by getRoot as NativeAdView so callers can attach the ad's asset views to it.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView3;

    /**
     * Private; bind is the only caller, and it passes only views it has verified.
     */
    private CustomNativeAdmodMediumBinding(@NonNull NativeAdView rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull LinearLayout linearLayout3, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.linearLayout3 = linearLayout3;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNativeAdmodMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a root with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNativeAdmodMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true; the attach is done
        // manually below.
        View root = inflater.inflate(R.layout.custom_native_admod_medium, parent, false);
        // parent must be non-null on this path, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeAdmodMediumBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error below can name the missing view.
        int id;
        // A null lookup breaks here with id unchanged from the failed search, skipping
        // construction.
        missingId: {
            id = R.id.ad_advertiser;
            // Lookup order sets which id is reported: missing both ad_headline and textView3
            // reports ad_headline.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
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

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a NativeAdView, even when
            // every child exists.
            return new CustomNativeAdmodMediumBinding((NativeAdView) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, linearLayout3, textView3);
        }
        // Turns the numeric id into package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads pass this exception on to their callers, since they return bind's
        // result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
