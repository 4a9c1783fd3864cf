/*
 * Binds the item_archive_pray layout, a ConstraintLayout holding three looked-up views. inflate
 * creates the tree and delegates to bind. bind checks each child by id in order and constructs the
 * binding only when all three are present. The root doubles as rootLayout.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemArchivePrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final ImageView moreButton;

  /**
   * Same instance as rootView and getRoot, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleField;

  /**
   * Private; bind is the only caller and passes no nulls.
   */
  private ItemArchivePrayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateField,
      @NonNull ImageView moreButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.dateField = dateField;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivePrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivePrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this row's root, not the parent. The root is
    // added manually afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_archive_pray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivePrayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in order date_field, more_button, title_field; the first missing id ends the block
      // and is the one reported.
      id = R.id.date_field;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemArchivePrayBinding((ConstraintLayout) rootView, dateField, moreButton,
          rootLayout, titleField);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
