/*
 * Binds one row of the contact chooser: the check box, the circular picture view, a picture text
 * view and the name view. inflate creates a row from contact_list_items and passes it to bind.
 * bind resolves the four children in order and throws, naming the first one missing. Each row
 * built this way gets its own binding holding that row's views.
 */
package com.welnonor.bar.notch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnonor.bar.notch.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for contact_list_items, one row of the contact chooser.
 */
public final class ContactListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView civPicture;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvName;

  private ContactListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull CircleImageView civPicture,
      @NonNull TextView tvPicture,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.civPicture = civPicture;
    this.tvPicture = tvPicture;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row pick up layout params sized for it without being attached.
    // With attachToParent true the row is added right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.civPicture;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this id fails with ClassCastException.
      CircleImageView civPicture = ViewBindings.findChildViewById(rootView, id);
      if (civPicture == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is why every field can be
      // marked @NonNull.
      return new ContactListItemsBinding((RelativeLayout) rootView, checkbox, civPicture, tvPicture, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
