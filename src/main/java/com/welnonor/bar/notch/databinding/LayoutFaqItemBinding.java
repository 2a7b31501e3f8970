/*
 * Binds one FAQ entry from layout_faq_item: the question text, a toggle image, the answer text and
 * the answerLayout container. inflate creates the entry and passes the root to bind, which
 * resolves those four views by id. If one is absent, bind throws and names the first one missing.
 * The constructor is public, so an instance can also be built from views found elsewhere.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;

/**
 * Binding for layout_faq_item: a question row with its toggle and the answer below it.
 */
public final class LayoutFaqItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final ImageView btToggleText;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final TextView faqQuestion;

  public LayoutFaqItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout answerLayout,
      @NonNull ImageView btToggleText,
      @NonNull TextView faqAnswer,
      @NonNull TextView faqQuestion) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.btToggleText = btToggleText;
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. If attachToParent is true,
    // addView attaches it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run container first, then toggle, answer and question. On a break, id is still the id
    // just tried, so the exception reports that one.
    missingId: {
      id = R.id.answerLayout;
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.btToggleText;
      ImageView btToggleText = ViewBindings.findChildViewById(rootView, id);
      if (btToggleText == null) {
        break missingId;
      }

      id = R.id.faqAnswer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      id = R.id.faqQuestion;
      TextView faqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout's root must be a
      // LinearLayout or this throws ClassCastException.
      return new LayoutFaqItemBinding((LinearLayout) rootView, answerLayout, btToggleText, faqAnswer, faqQuestion);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
