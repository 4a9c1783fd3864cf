/*
 * Holds typed references to the views of the bottom_sheet_donate layout: a FrameLayout root with a
 * line view, a copy button, and title and description text views. Callers either call inflate,
 * which builds the tree and hands it to bind, or pass an existing tree to bind directly. bind
 * looks up each required view by id and throws with the resource name of the first one it cannot
 * find. The root is exposed both through getRoot and through the rootLayout field, which hold the
 * same object.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetDonateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private BottomSheetDonateBinding(@NonNull FrameLayout rootView, @NonNull View bottomSheetLine,
      @NonNull MaterialButton copyButton, @NonNull TextView descriptionField,
      @NonNull FrameLayout rootLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.copyButton = copyButton;
    this.descriptionField = descriptionField;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, so parent only supplies layout params, then adds the root
   * itself when asked. With attachToParent true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static BottomSheetDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDonateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      // rootLayout is rootView cast, not a looked-up child. Since the cast sits between lookups, a
      // non-FrameLayout root throws ClassCastException only after bottom_sheet_line, copy_button
      // and description_field were found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new BottomSheetDonateBinding((FrameLayout) rootView, bottomSheetLine, copyButton,
          descriptionField, rootLayout, titleField);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, a layout
    // without copy_button yields a message ending in :id/copy_button, in the package:type/entry
    // form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
