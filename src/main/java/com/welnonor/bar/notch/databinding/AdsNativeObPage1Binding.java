/*
 * Implements ViewBinding with an empty body apart from a null-returning getRoot.
 */
package com.welnonor.bar.notch.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdsNativeObPage1Binding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
