/*
 * Gives typed access to a bottom sheet holding a list: a FrameLayout root with a line view and a
 * RecyclerView. inflate builds the tree from R.layout.bottom_sheet_user_list and passes it to
 * bind. bind requires both children and throws a NullPointerException naming the first one
 * missing, such as recycle_view when only the line view is present.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  /**
   * Holds the list. bind only finds it; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same object as the root from getRoot, cast from the view passed to bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private BottomSheetUserListBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSheetLine, @NonNull RecyclerView recycleView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.bottomSheetLine = bottomSheetLine;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The root is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup that could fail at this step.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetUserListBinding((FrameLayout) rootView, bottomSheetLine, recycleView,
          rootLayout);
    }
    // Builds the message from the full resource name of the id that was being searched for when
    // the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
