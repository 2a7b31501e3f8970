/*
 * Typed view binding for the custom_native_admod_medium2 layout, a NativeAdView root whose nine
 * required children add a RatingBar and a txtRate text view to the usual headline, body,
 * advertiser, icon and call-to-action. inflate creates the tree and delegates to bind. bind
 * resolves each child in a fixed order and either builds the holder or throws, naming the first id
 * it could not find. Unlike the free-size layout, it has no MediaView field.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class CustomNativeAdmodMedium2Binding implements ViewBinding {
    /**
     * Hidden behind getRoot, which returns the NativeAdView type directly.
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

    /**
     * Star rating view, the only RatingBar among these bindings.
     */
    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView3;

    /**
     * Text view bound alongside adStars.
     */
    @NonNull
    public final TextView txtRate;

    /**
     * Only bind calls this, after confirming all nine views exist.
     */
    private CustomNativeAdmodMedium2Binding(@NonNull NativeAdView rootView,
            @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull RatingBar adStars, @NonNull LinearLayout linearLayout3,
            @NonNull TextView textView3, @NonNull TextView txtRate) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adStars = adStars;
        this.linearLayout3 = linearLayout3;
        this.textView3 = textView3;
        this.txtRate = txtRate;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNativeAdmodMedium2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNativeAdmodMedium2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachToRoot is hard-coded false, and
        // attaching is done separately.
        View root = inflater.inflate(R.layout.custom_native_admod_medium2, parent, false);
        // A true flag with a null parent fails on addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNativeAdmodMedium2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the error below can name the missing view.
        int id;
        // Breaking out leaves id pointing at the view that was not found and jumps past the return
        // to the throw.
        missingId: {
            id = R.id.ad_advertiser;
            // Lookups run in field order, so when several views are absent the earliest one is
            // reported. With ad_stars and txtRate both missing, ad_stars is named.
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

            // The rating view is required like every other child; a layout without it cannot be
            // bound.
            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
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

            id = R.id.txtRate;
            TextView txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            // The cast relies on the layout root being a NativeAdView and throws
            // ClassCastException if it is not.
            return new CustomNativeAdmodMedium2Binding((NativeAdView) rootView, adAdvertiser,
                    adAppIcon, adBody, adCallToAction, adHeadline, adStars, linearLayout3, textView3,
                    txtRate);
        }
        // Converts the int id to its package:type/name string so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
