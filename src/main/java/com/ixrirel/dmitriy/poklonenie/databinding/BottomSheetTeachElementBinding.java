/*
 * Gives typed access to the views of a bottom sheet layout made of a FrameLayout root with a line
 * view, an image, and title and description text. inflate builds the tree from
 * R.layout.bottom_sheet_teach_element and passes its root to bind. bind finds bottom_sheet_line,
 * description_field, image_view and title_field in that order and throws a NullPointerException
 * naming the first one that is absent. Only when all four are present does it build the binding.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetTeachElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView descriptionField;

  /**
   * The layout id here is image_view. The field name matches the id with its underscore dropped.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Equal to getRoot(), since bind takes it from the root view instead of searching for it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private BottomSheetTeachElementBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull TextView descriptionField,
      @NonNull ImageView imageView, @NonNull FrameLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.descriptionField = descriptionField;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTeachElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTeachElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent even though attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_teach_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTeachElementBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Read from the root and not searched for, so it needs no null check.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new BottomSheetTeachElementBinding((FrameLayout) rootView, bottomSheetLine,
          descriptionField, imageView, rootLayout, titleField);
    }
    // id still holds the last id tried, which is the one whose lookup failed, and its full
    // resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
