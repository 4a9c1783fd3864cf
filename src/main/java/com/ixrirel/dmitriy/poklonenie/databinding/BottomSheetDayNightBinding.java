/*
 * Binds the bottom_sheet_day_night layout: a FrameLayout root, a bottom_sheet_line View, and three
 * TextView options with ids dark_button, light_button and system_button. The inflate overloads
 * pass the inflated root to bind. bind resolves the children by id and returns a binding whose
 * fields are all non-null, or throws naming the first id it could not find. rootLayout and
 * getRoot() are the same object.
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

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetDayNightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView darkButton;

  @NonNull
  public final TextView lightButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView systemButton;

  private BottomSheetDayNightBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull TextView darkButton, @NonNull TextView lightButton,
      @NonNull FrameLayout rootLayout, @NonNull TextView systemButton) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.darkButton = darkButton;
    this.lightButton = lightButton;
    this.rootLayout = rootLayout;
    this.systemButton = systemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDayNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDayNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred to the explicit addView so that bind always sees the FrameLayout
    // root. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_day_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDayNightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_sheet_line, dark_button, light_button, then system_button. For example,
    // if light_button and system_button are both missing, the break happens at light_button and
    // only that id is reported.
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.dark_button;
      // Only the id is matched. A view with this id that is not a TextView makes the assignment
      // throw ClassCastException.
      TextView darkButton = ViewBindings.findChildViewById(rootView, id);
      if (darkButton == null) {
        break missingId;
      }

      id = R.id.light_button;
      TextView lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      // The root cast sits between two lookups but does not touch id. A failed cast throws
      // ClassCastException, and a later miss still reports system_button.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.system_button;
      TextView systemButton = ViewBindings.findChildViewById(rootView, id);
      if (systemButton == null) {
        break missingId;
      }

      return new BottomSheetDayNightBinding((FrameLayout) rootView, bottomSheetLine, darkButton,
          lightButton, rootLayout, systemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
