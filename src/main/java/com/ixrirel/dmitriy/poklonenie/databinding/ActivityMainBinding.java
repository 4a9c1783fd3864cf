/*
 * Holds direct, typed references to the views of the activity_main layout, so callers do not need
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be used alone on a tree that already exists. It finds each required child by id, casts
 * the root to CoordinatorLayout and hands everything to the private constructor. Every field is
 * final and set once, and a missing child makes bind throw rather than return a partial binding.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrirel.dmitriy.poklonenie.R;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MainPlayerView;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.MiniPlayerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Same object as rootView: bind fills both from one cast of the root, because a child lookup
   * does not match the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MainPlayerView mainPlayerView;

  @NonNull
  public final MiniPlayerView miniPlayerView;

  @NonNull
  public final View mockBackground;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final FrameLayout playerControlBottomSheet;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MainPlayerView mainPlayerView,
      @NonNull MiniPlayerView miniPlayerView, @NonNull View mockBackground,
      @NonNull FragmentContainerView navHostContainer,
      @NonNull FrameLayout playerControlBottomSheet) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.mainPlayerView = mainPlayerView;
    this.miniPlayerView = miniPlayerView;
    this.mockBackground = mockBackground;
    this.navHostContainer = navHostContainer;
    this.playerControlBottomSheet = playerControlBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params and the returned
    // view is always the layout's own root, not the parent. The add is done explicitly below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id naming the first view
    // that was not found. The lookup order therefore decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root of another class fails here with
      // ClassCastException instead of the missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.main_player_view;
      MainPlayerView mainPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayerView == null) {
        break missingId;
      }

      id = R.id.mini_player_view;
      MiniPlayerView miniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerView == null) {
        break missingId;
      }

      id = R.id.mock_background;
      View mockBackground = ViewBindings.findChildViewById(rootView, id);
      if (mockBackground == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.player_control_bottom_sheet;
      FrameLayout playerControlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (playerControlBottomSheet == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation,
          coordinatorLayout, mainPlayerView, miniPlayerView, mockBackground, navHostContainer,
          playerControlBottomSheet);
    }
    // getResourceName turns the int id into its full resource name, for example
    // package:id/mini_player_view when that view was the missing one, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
