/*
 * Binds the news-category bottom sheet to a holder for its RecyclerView and its CardView, and the
 * holder is built through inflate or bind. bind finds both children under the FrameLayout root and
 * either returns the holder or throws, naming the first child that is absent.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetSelectNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Unlike the rootLayout fields in the other bottom-sheet bindings, this one is a CardView found
   * beneath the root by id, so it is a different object from rootView.
   */
  @NonNull
  public final CardView rootLayout;

  private BottomSheetSelectNewsCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached below. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectNewsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // recycle_view is checked before root_layout, so when both are missing the message names
    // recycle_view.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of the wrong type
      // fails with ClassCastException, not the missing-view message.
      return new BottomSheetSelectNewsCategoryBinding((FrameLayout) rootView, recycleView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
