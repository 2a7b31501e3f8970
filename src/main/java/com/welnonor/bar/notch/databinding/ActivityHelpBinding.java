package com.welnonor.bar.notch.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a help screen: a RelativeLayout root holding one RecyclerView and one TextView.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Fields are final and set only here, so a binding never switches to other views. Inflate a
   * fresh binding for a new layout instance.
   */
  public ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * The root is the RelativeLayout given to the constructor. This is the view to pass to
   * setContentView or to attach to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
