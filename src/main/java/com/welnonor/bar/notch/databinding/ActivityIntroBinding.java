/*
 * Holds typed references to the views of activity_intro, whose root must be a ConstraintLayout.
 * The two included loading layouts are wrapped in their own NativeButtonBotLoadingBinding objects.
 * inflate hands the inflated root to bind, which checks nine ids in order and builds the binding
 * when all are present. The first missing one ends the search with a NullPointerException that
 * carries its resource name.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.welnonor.bar.notch.R;

/**
 * Binding for activity_intro: the onboarding pager, its header image, texts, action button and ad frames.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsNative;

  @NonNull
  public final FrameLayout frAdsNative2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NativeButtonBotLoadingBinding loadingOne;

  @NonNull
  public final NativeButtonBotLoadingBinding loadingTwo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescription;

  /**
   * Found as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View vHand;

  /**
   * Public, so a caller that already holds these views can build the binding without any lookups.
   */
  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsNative,
      @NonNull FrameLayout frAdsNative2,
      @NonNull ImageView imageView,
      @NonNull NativeButtonBotLoadingBinding loadingOne,
      @NonNull NativeButtonBotLoadingBinding loadingTwo,
      @NonNull ViewPager2 pager,
      @NonNull TextView tvAction,
      @NonNull TextView tvDescription,
      @NonNull View vHand) {
    this.rootView = rootView;
    this.frAdsNative = frAdsNative;
    this.frAdsNative2 = frAdsNative2;
    this.imageView = imageView;
    this.loadingOne = loadingOne;
    this.loadingTwo = loadingTwo;
    this.pager = pager;
    this.tvAction = tvAction;
    this.tvDescription = tvDescription;
    this.vHand = vHand;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // The root is always inflated unattached. Attaching happens here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.frAdsNative;
      FrameLayout frAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative == null) {
        break missingId;
      }

      id = R.id.frAdsNative2;
      FrameLayout frAdsNative2 = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingOne;
      // Looked up as a plain View because this id marks an included layout. Its nested binding is
      // built from that view at once, before the later ids are checked.
      View loadingOne = ViewBindings.findChildViewById(rootView, id);
      if (loadingOne == null) {
        break missingId;
      }
      NativeButtonBotLoadingBinding binding_loadingOne = NativeButtonBotLoadingBinding.bind(loadingOne);

      id = R.id.loadingTwo;
      View loadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (loadingTwo == null) {
        break missingId;
      }
      NativeButtonBotLoadingBinding binding_loadingTwo = NativeButtonBotLoadingBinding.bind(loadingTwo);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vHand;
      View vHand = ViewBindings.findChildViewById(rootView, id);
      if (vHand == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, frAdsNative, frAdsNative2, imageView, binding_loadingOne, binding_loadingTwo, pager, tvAction, tvDescription, vHand);
    }
    // For example, a layout without vHand passes eight lookups and then throws with the full
    // resource name of the vHand id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
