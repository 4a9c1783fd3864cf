/*
 * Binds the fragment_news layout, which has a CoordinatorLayout root holding an app bar, a
 * collapsing toolbar, tabs, a news list and three included layouts. Each included layout is
 * wrapped in its own binding object. inflate feeds the inflated root to bind. bind looks up each
 * id in a fixed order and builds each nested binding as soon as its included root is found. It
 * then either returns the binding or throws an exception naming the first absent id. getRoot and
 * rootLayout return the same root view.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Nested binding for the included error layout; its inner views are reached as this object's
   * fields, not as views of this binding.
   */
  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Nested binding for the included progress layout, built from that include's root view in the
   * same way.
   */
  @NonNull
  public final LayoutProgressSyncDataBinding progressLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind with all nine references already checked non-null.
   */
  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutErrorBinding includeLayoutError, @NonNull RecyclerView newsRecyclerView,
      @NonNull LayoutProgressSyncDataBinding progressLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeLayoutError = includeLayoutError;
    this.newsRecyclerView = newsRecyclerView;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Failure leaves the block through a break with id still set to the id that was just tried;
    // the only way out on success is the return inside.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.include_layout_error;
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      // Nested binds are interleaved with the lookups, so this included layout is bound before
      // newsRecyclerView is even searched for.
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressSyncDataBinding binding_progressLayout = LayoutProgressSyncDataBinding.bind(progressLayout);

      // Cast instead of looked up, so rootLayout is the root itself; a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the earlier lookups.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // Reached only after all six lookups and three nested binds succeeded; the root is cast
      // again for the private rootView field.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, binding_includeLayoutError, newsRecyclerView,
          binding_progressLayout, rootLayout, tabLayout, binding_toolbarLayout);
    }
    // For an absent tab_layout, for example, id still holds R.id.tab_layout here and the message
    // ends with id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
