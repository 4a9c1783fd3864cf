/*
 * Builds the prayer archive list screen and gives typed access to its list, progress bar,
 * empty-state block with title text, and included toolbar. The inflate overloads build the tree
 * and pass it to bind. bind finds each required child by id in fixed order and wraps the toolbar
 * in its own binding. The root must be a LinearLayout, and a missing child stops binding with an
 * exception naming its id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentPrayArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The title text inside the empty-state block. This screen has no description field.
   */
  @NonNull
  public final TextView emptyLayoutTitleField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same LinearLayout as rootView. getRoot returns the identical object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included toolbar layout, made from the included root view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentPrayArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyLayoutTitleField,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout rootLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutTitleField = emptyLayoutTitleField;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pray_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Searches the root's descendants. A null here ends binding before any later view is looked
      // up.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_title_field;
      TextView emptyLayoutTitleField = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitleField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root doubles as rootLayout. A root of another type throws ClassCastException here,
      // before the toolbar lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's inner views and can throw for its own missing
      // ids.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentPrayArchiveBinding((LinearLayout) rootView, emptyLayout,
          emptyLayoutTitleField, progressBar, recycleView, rootLayout, binding_toolbarLayout);
    }
    // Names the first missing view by check order. With empty_layout_title_field and progress_bar
    // both absent, the message ends in id/empty_layout_title_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
