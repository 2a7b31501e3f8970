/*
 * Wraps the item_admob_native_ad layout. inflate turns the XML into views and hands the root to
 * bind, which looks up the TemplateView child my_templatesmall by id and throws if it is absent.
 * The root must be a LinearLayout, and it is exposed both through getRoot and as
 * nativeAdContainer.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.ads.admob.widget.TemplateView;

public final class ItemAdmobNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView myTemplatesmall;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching among the
   * children.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  private ItemAdmobNativeAdBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView myTemplatesmall, @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.myTemplatesmall = myTemplatesmall;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still gives the root layout params from
    // parent, and the view is added only when asked. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_admob_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmobNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.my_templatesmall;
      // findChildViewById returns the view typed as the local variable, so a view of another class
      // under this id fails here with a ClassCastException.
      TemplateView myTemplatesmall = ViewBindings.findChildViewById(rootView, id);
      if (myTemplatesmall == null) {
        break missingId;
      }

      LinearLayout nativeAdContainer = (LinearLayout) rootView;

      return new ItemAdmobNativeAdBinding((LinearLayout) rootView, myTemplatesmall,
          nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
