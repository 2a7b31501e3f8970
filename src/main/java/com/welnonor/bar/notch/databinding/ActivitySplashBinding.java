/*
 * Binds the splash layout, pairing a ConstraintLayout root with a required FrameLayout named
 * frAds. inflate uses the parent only for layout parameters and attaches the root itself when
 * asked. bind then checks that frAds exists and otherwise throws a NullPointerException naming it.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * References are stored as given. Nothing here verifies that frAds is actually a child of
   * rootView.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Through this overload the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup exit to the shared error path below.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, frAds);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
