/*
 * Builds the news bookmark screen and gives callers typed references to its views. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each required child by id, wraps
 * the three included sub-layouts in their own binding objects, and returns one immutable holder.
 * The root must be a LinearLayout. If a required child is missing, bind throws a
 * NullPointerException that names that child's id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentNewsBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final LayoutProgressSyncDataBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under its own id-based name. getRoot returns that same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentNewsBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LayoutErrorBinding includeLayoutError,
      @NonNull LayoutProgressSyncDataBinding progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.includeLayoutError = includeLayoutError;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach set to false lets the parent supply layout params while
    // this method decides about attaching. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_news_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.include_layout_error;
      // Included layouts are fetched as plain View and bound on the next line. A view missing
      // inside them fails in that binding's own bind call.
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressSyncDataBinding binding_progressLayout = LayoutProgressSyncDataBinding.bind(progressLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rootLayout. A root of another type fails here with ClassCastException,
      // not the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentNewsBookmarkBinding((LinearLayout) rootView, emptyLayout,
          binding_includeLayoutError, binding_progressLayout, recyclerView, rootLayout,
          binding_toolbarLayout);
    }
    // Reports only the last id tried. If recycler_view and toolbar_layout are both absent, the
    // message ends in id/recycler_view because that id is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
