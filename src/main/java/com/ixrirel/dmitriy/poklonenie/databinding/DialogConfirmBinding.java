/*
 * Binds the dialog_confirm layout: a FrameLayout root holding a confirm MaterialButton, a cancel
 * TextView, title and description TextViews and a plain View. inflate always defers to bind, which
 * checks five child ids in order, casts the root, and then hands the results to the private
 * constructor. Any missing id ends in a NullPointerException naming it, so no instance has null
 * fields.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull View bottomSheetLine,
      @NonNull TextView cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView descriptionField, @NonNull FrameLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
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
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and parent only supplies layout
    // params; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so bottom_sheet_line is the id reported when it and any later id are both
      // missing.
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      // Taken by casting because the root is not among the children findChildViewById searches; a
      // non-FrameLayout root throws ClassCastException before title_field is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new DialogConfirmBinding((FrameLayout) rootView, bottomSheetLine, cancelButton,
          confirmButton, descriptionField, rootLayout, titleField);
    }
    // Turns the last id tried into its full resource name, for example one ending in
    // id/confirm_button when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
