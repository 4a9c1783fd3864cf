/*
 * Binds the bottom_sheet_change_user_status layout: a FrameLayout root, a View with id
 * bottom_sheet_line, and a RecyclerView with id recycle_view. The inflate overloads build the tree
 * and hand the root to bind. bind resolves both children by id and constructs the final-field
 * binding, or throws naming the first missing id. rootLayout and getRoot() are the same view.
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

public final class BottomSheetChangeUserStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootLayout;

  private BottomSheetChangeUserStatusBinding(@NonNull FrameLayout rootView,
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
  public static BottomSheetChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout root. parent only supplies layout
    // params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_change_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeUserStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If bottom_sheet_line is found but recycle_view is not, the
    // exception reports recycle_view.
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

      // The root cannot be found by a child lookup, so it is cast instead. A non-FrameLayout root
      // throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetChangeUserStatusBinding((FrameLayout) rootView, bottomSheetLine,
          recycleView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
