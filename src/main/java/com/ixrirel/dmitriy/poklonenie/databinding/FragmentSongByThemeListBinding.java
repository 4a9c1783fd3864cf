/*
 * Binds the fragment_song_by_theme_list layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a toolbar, a preview image, a RecyclerView and a floating button. The
 * inflate overloads inflate the layout and delegate to bind, and bind can also take a view that is
 * already inflated. bind finds each child by ID and treats the root itself as rootLayout. If any
 * required child is missing, it throws with that child's resource name. A returned binding
 * therefore holds every view, and rootLayout refers to the same object that getRoot returns.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentSongByThemeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same view as the private root; bind assigns both from its argument.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FloatingActionButton scrollTopButton;

  @NonNull
  public final ImageView themePreviewImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private FragmentSongByThemeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RecyclerView recycleView,
      @NonNull CoordinatorLayout rootLayout, @NonNull FloatingActionButton scrollTopButton,
      @NonNull ImageView themePreviewImageView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.scrollTopButton = scrollTopButton;
    this.themePreviewImageView = themePreviewImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongByThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongByThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the CoordinatorLayout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_song_by_theme_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongByThemeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: appbar_layout, collapsing_toolbar_layout, recycle_view,
    // scroll_top_button, theme_preview_image_view, toolbar. id is set before each search, so a
    // break leaves it naming the first view that was not found.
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

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cannot be found by the child lookups, so it is cast instead. A root of any other
      // type throws ClassCastException here, before the remaining children are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_top_button;
      FloatingActionButton scrollTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopButton == null) {
        break missingId;
      }

      id = R.id.theme_preview_image_view;
      ImageView themePreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (themePreviewImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSongByThemeListBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, recycleView, rootLayout, scrollTopButton, themePreviewImageView,
          toolbar);
    }
    // Example: if everything through scroll_top_button is found but theme_preview_image_view is
    // not, id holds R.id.theme_preview_image_view, and the exception message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
