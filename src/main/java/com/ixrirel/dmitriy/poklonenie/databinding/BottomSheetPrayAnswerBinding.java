/*
 * Binds the bottom_sheet_pray_answer layout: a FrameLayout root holding a line view, title and
 * description text, a text input layout, a save button and a skip control typed as TextView.
 * inflate creates the tree and hands it to bind, which checks the six children by id in field
 * order and builds the binding only if all are found. The first absent id stops the search and
 * becomes the exception message, so later ids are not checked.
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
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetPrayAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Declared as TextView, not a button class, so any TextView subclass carrying the skip_button id
   * satisfies bind.
   */
  @NonNull
  public final TextView skipButton;

  /**
   * No field holds the inner edit text; TextInputLayout.getEditText gives access to it.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleField;

  private BottomSheetPrayAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull TextView descriptionField,
      @NonNull FrameLayout rootLayout, @NonNull MaterialButton saveButton,
      @NonNull TextView skipButton, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.descriptionField = descriptionField;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.skipButton = skipButton;
    this.textInputLayout = textInputLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives the root parent's layout params without
    // attaching twice. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pray_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      // The root itself, cast rather than searched. Because this sits between lookups, a root that
      // is not a FrameLayout throws ClassCastException only after bottom_sheet_line and
      // description_field were found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new BottomSheetPrayAnswerBinding((FrameLayout) rootView, bottomSheetLine,
          descriptionField, rootLayout, saveButton, skipButton, textInputLayout, titleField);
    }
    // For example, a layout lacking text_input_layout but having all earlier ids arrives here with
    // id set to text_input_layout, and title_field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
