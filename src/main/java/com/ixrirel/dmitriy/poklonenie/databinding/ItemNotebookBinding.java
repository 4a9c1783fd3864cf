/*
 * Wraps the item_notebook layout and exposes its date and title TextViews, the more ImageView, and
 * the ConstraintLayout root under two fields. The inflate overloads feed bind, which resolves each
 * child by id in a fixed order and throws on the first one absent. Callers therefore get either a
 * complete holder or an exception.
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

public final class ItemNotebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final ImageView moreButton;

  /**
   * Holds the same object as the private root: bind casts the root instead of doing a separate
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemNotebookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateField,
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
  public static ItemNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block is the single failure exit. Each check sets id first, so the message
    // names the first missing view, checked in the order date_field, more_button, title_field.
    missingId: {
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

      // No lookup and no change to id happen here, because the root itself serves as rootLayout.
      // The cast throws ClassCastException if the root is some other type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemNotebookBinding((ConstraintLayout) rootView, dateField, moreButton, rootLayout,
          titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
