/*
 * Builds the popular songs screen inside a CoordinatorLayout and exposes its collapsing app bar,
 * toolbar, preview image and list as typed fields. inflate creates the view tree and hands it to
 * bind. bind looks up each required child in turn and returns one immutable holder. Unlike screens
 * that include a toolbar layout, the toolbar here is a MaterialToolbar found directly, so no
 * nested binding is built. A missing child ends binding with a NullPointerException naming its id.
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
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentPopularSongsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same CoordinatorLayout as rootView under a public name. getRoot returns that view too.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView themePreviewImageView;

  /**
   * Held as the toolbar view itself, not as a nested binding object.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPopularSongsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView recycleView, @NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView themePreviewImageView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.themePreviewImageView = themePreviewImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching is done by hand below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_popular_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularSongsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Each lookup searches the root's descendants and stops binding on the first null, in the
      // order these checks appear.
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

      // The root is reused as rootLayout. A root of another type throws ClassCastException here
      // before the image and toolbar checks run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.theme_preview_image_view;
      ImageView themePreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (themePreviewImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as MaterialToolbar, so the view with the toolbar id must be that type for the lookup
      // to be usable.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPopularSongsBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, recycleView, rootLayout, themePreviewImageView, toolbar);
    }
    // Reports the last id assigned before the break. If the appbar_layout view is absent, the
    // message ends in id/appbar_layout whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
