/*
 * Binds the bottom_sheet_archive_pray_menu layout: a FrameLayout root, a plain View with id
 * bottom_sheet_line, and a MaterialButton with id delete_button. Inflation feeds bind, which
 * resolves the children by id in order and builds the binding with final fields. rootLayout and
 * getRoot() share one object.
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

public final class BottomSheetArchivePrayMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final FrameLayout rootLayout;

  private BottomSheetArchivePrayMenuBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull MaterialButton deleteButton,
      @NonNull FrameLayout rootLayout) {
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
  public static BottomSheetArchivePrayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArchivePrayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the FrameLayout root. The addView
    // below performs the attach and fails if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_archive_pray_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArchivePrayMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run bottom_sheet_line, then delete_button, and id is updated before each. If
    // both views are absent, only bottom_sheet_line is reported.
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.delete_button;
      // The lookup returns whatever view carries delete_button. If that view is not a
      // MaterialButton, this assignment throws ClassCastException instead of the missing-id error.
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetArchivePrayMenuBinding((FrameLayout) rootView, bottomSheetLine,
          deleteButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
