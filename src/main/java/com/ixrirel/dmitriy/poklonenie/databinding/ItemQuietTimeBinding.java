/*
 * Wraps the item_quiet_time layout, a CardView root (also exposed as rootLayout) with theme and
 * title TextViews. bind resolves the two TextViews by id in that order and throws an exception
 * naming the first absent one.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemQuietTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView titleField;

  private ItemQuietTimeBinding(@NonNull CardView rootView, @NonNull CardView rootLayout,
      @NonNull TextView themeTextView, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.themeTextView = themeTextView;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuietTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuietTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the card root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiet_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuietTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes first, before any id is set. A root that is not a CardView fails here with
      // ClassCastException and never reaches the missing-id message. id is always assigned by the
      // time any break can occur.
      CardView rootLayout = (CardView) rootView;

      id = R.id.theme_text_view;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // Passes the same CardView twice, as root and as rootLayout.
      return new ItemQuietTimeBinding((CardView) rootView, rootLayout, themeTextView, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
