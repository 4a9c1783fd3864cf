/*
 * Binds the views of the song detail screen layout to typed, final fields, so callers reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the tree from
 * R.layout.fragment_song_detail and passes its root to bind. They can also call bind directly on a
 * tree they already have. bind looks up each required view under the root in a fixed order, then
 * either builds the binding or throws, naming the first id it could not find. The bottom sheet
 * include is exposed as its own BottomSheetSongLayoutBinding rather than as a raw view.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * assigned once there, so a binding always refers to one view tree.
 */
public final class FragmentSongDetailBinding implements ViewBinding {
  /**
   * Same object as container: both are the root passed to bind, cast to CoordinatorLayout, and
   * this copy backs getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView autoscrollButton;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout detailSongAppbar;

  @NonNull
  public final TextView detailSongCopyrightView;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final LinearLayout floatingSettingsLayout;

  @NonNull
  public final ImageView fullscreenOffButton;

  @NonNull
  public final ImageView fullscreenOnButton;

  /**
   * Holds the binding of the included bottom sheet, not the included view itself; the sheet's
   * views are reached through this object.
   */
  @NonNull
  public final BottomSheetSongLayoutBinding includeBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView songTextField;

  @NonNull
  public final ImageView toPdfButton;

  @NonNull
  public final ProgressBar toPdfProgressBar;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final TextView toolbarEnglishTitleField;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarSettingsButton;

  @NonNull
  public final TextView toolbarSongNumberField;

  @NonNull
  public final TextView toolbarTitleField;

  /**
   * Only stores views that are already resolved and does no checks of its own, relying on bind to
   * reject any missing view before calling it.
   */
  private FragmentSongDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView autoscrollButton, @NonNull CoordinatorLayout container,
      @NonNull AppBarLayout detailSongAppbar, @NonNull TextView detailSongCopyrightView,
      @NonNull ImageView favoriteButton, @NonNull LinearLayout floatingSettingsLayout,
      @NonNull ImageView fullscreenOffButton, @NonNull ImageView fullscreenOnButton,
      @NonNull BottomSheetSongLayoutBinding includeBottomSheet, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView songTextField,
      @NonNull ImageView toPdfButton, @NonNull ProgressBar toPdfProgressBar,
      @NonNull ImageView toolbarBackButton, @NonNull TextView toolbarEnglishTitleField,
      @NonNull LinearLayout toolbarLayout, @NonNull ImageView toolbarSettingsButton,
      @NonNull TextView toolbarSongNumberField, @NonNull TextView toolbarTitleField) {
    this.rootView = rootView;
    this.autoscrollButton = autoscrollButton;
    this.container = container;
    this.detailSongAppbar = detailSongAppbar;
    this.detailSongCopyrightView = detailSongCopyrightView;
    this.favoriteButton = favoriteButton;
    this.floatingSettingsLayout = floatingSettingsLayout;
    this.fullscreenOffButton = fullscreenOffButton;
    this.fullscreenOnButton = fullscreenOnButton;
    this.includeBottomSheet = includeBottomSheet;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.songTextField = songTextField;
    this.toPdfButton = toPdfButton;
    this.toPdfProgressBar = toPdfProgressBar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarEnglishTitleField = toolbarEnglishTitleField;
    this.toolbarLayout = toolbarLayout;
    this.toolbarSettingsButton = toolbarSettingsButton;
    this.toolbarSongNumberField = toolbarSongNumberField;
    this.toolbarTitleField = toolbarTitleField;
  }

  /**
   * Returns the root of the bound tree, the view a caller actually displays.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root stays detached and its own layout_*
   * attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static FragmentSongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Attaching through
    // inflate would return the parent rather than the new root. parent is still passed so the root
    // gets layout params suited to it, and the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_song_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a CoordinatorLayout with every required id among its descendants.
   * Otherwise it fails with a ClassCastException at the root cast or with a NullPointerException
   * naming the missing id.
   */
  @NonNull
  public static FragmentSongDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block exits normally only through the return at its end; falling out of it happens only
    // through a break, meaning a lookup returned null.
    missingId: {
      id = R.id.autoscroll_button;
      ImageView autoscrollButton = ViewBindings.findChildViewById(rootView, id);
      if (autoscrollButton == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // the root's descendants and would never match the root itself.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.detail_song_appbar;
      AppBarLayout detailSongAppbar = ViewBindings.findChildViewById(rootView, id);
      if (detailSongAppbar == null) {
        break missingId;
      }

      id = R.id.detail_song_copyright_view;
      TextView detailSongCopyrightView = ViewBindings.findChildViewById(rootView, id);
      if (detailSongCopyrightView == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.floating_settings_layout;
      LinearLayout floatingSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingSettingsLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_off_button;
      ImageView fullscreenOffButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenOffButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_on_button;
      ImageView fullscreenOnButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenOnButton == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, since only the nested binding built next
      // knows the types inside it.
      id = R.id.include_bottom_sheet;
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      BottomSheetSongLayoutBinding binding_includeBottomSheet = BottomSheetSongLayoutBinding.bind(includeBottomSheet);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.song_text_field;
      TextView songTextField = ViewBindings.findChildViewById(rootView, id);
      if (songTextField == null) {
        break missingId;
      }

      id = R.id.to_pdf_button;
      ImageView toPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (toPdfButton == null) {
        break missingId;
      }

      id = R.id.to_pdf_progress_bar;
      ProgressBar toPdfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toPdfProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_english_title_field;
      TextView toolbarEnglishTitleField = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEnglishTitleField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_settings_button;
      ImageView toolbarSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_song_number_field;
      TextView toolbarSongNumberField = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSongNumberField == null) {
        break missingId;
      }

      id = R.id.toolbar_title_field;
      TextView toolbarTitleField = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleField == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null, as the
      // constructor's annotations require.
      return new FragmentSongDetailBinding((CoordinatorLayout) rootView, autoscrollButton,
          container, detailSongAppbar, detailSongCopyrightView, favoriteButton,
          floatingSettingsLayout, fullscreenOffButton, fullscreenOnButton, binding_includeBottomSheet,
          progressBar, scrollView, songTextField, toPdfButton, toPdfProgressBar, toolbarBackButton,
          toolbarEnglishTitleField, toolbarLayout, toolbarSettingsButton, toolbarSongNumberField,
          toolbarTitleField);
    }
    // id still holds the value set just before the failing lookup. For example, if
    // toolbar_title_field is absent, every earlier check passes, id ends as
    // R.id.toolbar_title_field, and its full resource name, of the form
    // package:id/toolbar_title_field, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not later at
    // a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
