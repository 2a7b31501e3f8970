/*
 * Binds the drawer layout by pairing its ConstraintLayout root with an ActivityHomeBinding for the
 * home child view. Both inflate overloads end in bind, which finds that child by ID, binds it
 * through ActivityHomeBinding.bind and builds the pair. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActivityHomeBinding homeBinding;

  public ActivityDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHomeBinding homeBinding) {
    this.rootView = rootView;
    this.homeBinding = homeBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout parameters. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and reaches the throw, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.homeBinding;
      View homeBinding = ViewBindings.findChildViewById(rootView, id);
      if (homeBinding == null) {
        break missingId;
      }
      // This nested bind can itself throw if ivHelp is missing inside the child, or if the child
      // is not a RelativeLayout.
      ActivityHomeBinding binding_homeBinding = ActivityHomeBinding.bind(homeBinding);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDrawerBinding((ConstraintLayout) rootView, binding_homeBinding);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
