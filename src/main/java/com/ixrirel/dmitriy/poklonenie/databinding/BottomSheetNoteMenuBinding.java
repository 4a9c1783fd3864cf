/*
 * Binds the bottom_sheet_note_menu layout: a FrameLayout root with a line view and a delete
 * button. inflate builds the tree and defers to bind, which resolves both children by id in field
 * order and stops at the first one absent, reporting that id. rootLayout and getRoot return the
 * same root object.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetNoteMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once an
   * instance exists.
   */
  private BottomSheetNoteMenuBinding(@NonNull FrameLayout rootView, @NonNull View bottomSheetLine,
      @NonNull MaterialButton deleteButton, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.deleteButton = deleteButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_note_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoteMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type at this assignment. A view
      // with this id that is not a MaterialButton therefore fails with ClassCastException rather
      // than the missing-view error.
      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetNoteMenuBinding((FrameLayout) rootView, bottomSheetLine, deleteButton,
          rootLayout);
    }
    // getResourceName turns the int id into package:type/entry form; if only delete_button is
    // absent, the message ends with :id/delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
