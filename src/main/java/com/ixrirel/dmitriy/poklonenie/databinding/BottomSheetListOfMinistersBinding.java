/*
 * Binds the bottom_sheet_list_of_ministers layout, whose FrameLayout root holds one required
 * child, the bottom sheet line view. inflate creates the tree and passes it to bind, which looks
 * up the line by id and wraps it with the root. The root appears twice, as getRoot and as
 * rootLayout.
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

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetListOfMinistersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final FrameLayout rootLayout;

  private BottomSheetListOfMinistersBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOfMinistersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOfMinistersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_list_of_ministers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOfMinistersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root that is not a FrameLayout throws
      // ClassCastException here, after the line lookup has passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetListOfMinistersBinding((FrameLayout) rootView, bottomSheetLine,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
