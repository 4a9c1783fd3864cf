/*
 * Binds the views of the song list screen layout to typed, final fields covering the screen's
 * sections, lists and buttons. inflate builds the tree from R.layout.fragment_song_list and hands
 * its root to bind; bind can also be used on a tree built elsewhere. bind resolves each required
 * view in a fixed order, then either builds the binding or throws, naming the first id it could
 * not find. Two includes, the error layout and the toolbar, are exposed as nested bindings rather
 * than as raw views.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Only bind creates instances, through the private constructor; fields are final, so a binding
 * stays tied to the tree it was built from.
 */
public final class FragmentSongListBinding implements ViewBinding {
  /**
   * Same object as rootLayout: both are the root passed to bind, cast to FrameLayout, and this
   * copy backs getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allFavoriteButton;

  @NonNull
  public final TextView allMaterialsButton;

  @NonNull
  public final TextView allNewSongsButon;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TextView favoriteEmptyLayout;

  @NonNull
  public final LinearLayout favoriteSongLayout;

  /**
   * Binding wrapped around the included error layout; its inner views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final RecyclerView lastFavoritesRecyclerView;

  /**
   * Likewise a nested binding, built from the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout materialLayout;

  @NonNull
  public final RecyclerView materialsRecyclerView;

  @NonNull
  public final LinearLayout newSongLayout;

  @NonNull
  public final RecyclerView newSongsRecyclerView;

  @NonNull
  public final TextView popularButton;

  @NonNull
  public final LinearLayout popularSongLayout;

  @NonNull
  public final RecyclerView popularSongsRecyclerView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout randomButton;

  /**
   * The root itself, taken by a cast in bind rather than by lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final ImageView searchVoiceField;

  @NonNull
  public final RecyclerView songListRecycleView;

  @NonNull
  public final LinearLayout sortSongButton;

  @NonNull
  public final LinearLayout suggestSongButton;

  @NonNull
  public final LinearLayout syncWithServerButton;

  /**
   * Only assigns: bind has already null-checked every argument, and the two nested bindings arrive
   * already built.
   */
  private FragmentSongListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allFavoriteButton, @NonNull TextView allMaterialsButton,
      @NonNull TextView allNewSongsButon, @NonNull LottieAnimationView animView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView carouselRecyclerView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout contentLayout, @NonNull TextView favoriteEmptyLayout,
      @NonNull LinearLayout favoriteSongLayout, @NonNull LayoutErrorBinding includeLayoutError,
      @NonNull RecyclerView lastFavoritesRecyclerView, @NonNull ToolbarBinding layoutToolbar,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout materialLayout,
      @NonNull RecyclerView materialsRecyclerView, @NonNull LinearLayout newSongLayout,
      @NonNull RecyclerView newSongsRecyclerView, @NonNull TextView popularButton,
      @NonNull LinearLayout popularSongLayout, @NonNull RecyclerView popularSongsRecyclerView,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout randomButton,
      @NonNull FrameLayout rootLayout, @NonNull CardView searchView,
      @NonNull ImageView searchVoiceField, @NonNull RecyclerView songListRecycleView,
      @NonNull LinearLayout sortSongButton, @NonNull LinearLayout suggestSongButton,
      @NonNull LinearLayout syncWithServerButton) {
    this.rootView = rootView;
    this.allFavoriteButton = allFavoriteButton;
    this.allMaterialsButton = allMaterialsButton;
    this.allNewSongsButon = allNewSongsButon;
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.carouselRecyclerView = carouselRecyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.favoriteEmptyLayout = favoriteEmptyLayout;
    this.favoriteSongLayout = favoriteSongLayout;
    this.includeLayoutError = includeLayoutError;
    this.lastFavoritesRecyclerView = lastFavoritesRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.materialLayout = materialLayout;
    this.materialsRecyclerView = materialsRecyclerView;
    this.newSongLayout = newSongLayout;
    this.newSongsRecyclerView = newSongsRecyclerView;
    this.popularButton = popularButton;
    this.popularSongLayout = popularSongLayout;
    this.popularSongsRecyclerView = popularSongsRecyclerView;
    this.progressLayout = progressLayout;
    this.randomButton = randomButton;
    this.rootLayout = rootLayout;
    this.searchView = searchView;
    this.searchVoiceField = searchVoiceField;
    this.songListRecycleView = songListRecycleView;
    this.sortSongButton = sortSongButton;
    this.suggestSongButton = suggestSongButton;
    this.syncWithServerButton = syncWithServerButton;
  }

  /**
   * Returns the FrameLayout root, the view a caller displays.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is left detached and its own layout_* attributes
   * from the XML are not applied as layout params.
   */
  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it; when
   * it is false, parent may be null.
   */
  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only gives the root matching layout params, and
    // attaching happens in the next step, so bind receives the inflated root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root with every listed id among its descendants. A missing id ends in a
   * NullPointerException naming it; a root of another type ends in a ClassCastException at the
   * cast.
   */
  @NonNull
  public static FragmentSongListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, which is also the order in which a missing view is reported;
    // only the first absent id is ever named.
    missingId: {
      id = R.id.all_favorite_button;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of a
      // different class under this id would throw ClassCastException here instead of returning
      // null.
      TextView allFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (allFavoriteButton == null) {
        break missingId;
      }

      id = R.id.all_materials_button;
      TextView allMaterialsButton = ViewBindings.findChildViewById(rootView, id);
      if (allMaterialsButton == null) {
        break missingId;
      }

      id = R.id.all_new_songs_buton;
      TextView allNewSongsButon = ViewBindings.findChildViewById(rootView, id);
      if (allNewSongsButon == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.favorite_empty_layout;
      TextView favoriteEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyLayout == null) {
        break missingId;
      }

      id = R.id.favorite_song_layout;
      LinearLayout favoriteSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSongLayout == null) {
        break missingId;
      }

      // The include is found as a generic View, because only LayoutErrorBinding knows the types
      // inside it, and it builds the nested binding from this view.
      id = R.id.include_layout_error;
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.last_favorites_recycler_view;
      RecyclerView lastFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lastFavoritesRecyclerView == null) {
        break missingId;
      }

      // Same pattern as the error include: ToolbarBinding.bind wraps the toolbar include before it
      // is stored.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.material_layout;
      LinearLayout materialLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialLayout == null) {
        break missingId;
      }

      id = R.id.materials_recycler_view;
      RecyclerView materialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_song_layout;
      LinearLayout newSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (newSongLayout == null) {
        break missingId;
      }

      id = R.id.new_songs_recycler_view;
      RecyclerView newSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newSongsRecyclerView == null) {
        break missingId;
      }

      id = R.id.popular_button;
      TextView popularButton = ViewBindings.findChildViewById(rootView, id);
      if (popularButton == null) {
        break missingId;
      }

      id = R.id.popular_song_layout;
      LinearLayout popularSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularSongLayout == null) {
        break missingId;
      }

      id = R.id.popular_songs_recycler_view;
      RecyclerView popularSongsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularSongsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.random_button;
      LinearLayout randomButton = ViewBindings.findChildViewById(rootView, id);
      if (randomButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById checks only descendants,
      // so the root's own id would never match. It sits between lookups but leaves id unchanged,
      // so it cannot change which id is reported.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.search_view;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_voice_field;
      ImageView searchVoiceField = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceField == null) {
        break missingId;
      }

      id = R.id.song_list_recycle_view;
      RecyclerView songListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (songListRecycleView == null) {
        break missingId;
      }

      id = R.id.sort_song_button;
      LinearLayout sortSongButton = ViewBindings.findChildViewById(rootView, id);
      if (sortSongButton == null) {
        break missingId;
      }

      id = R.id.suggest_song_button;
      LinearLayout suggestSongButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestSongButton == null) {
        break missingId;
      }

      id = R.id.sync_with_server_button;
      LinearLayout syncWithServerButton = ViewBindings.findChildViewById(rootView, id);
      if (syncWithServerButton == null) {
        break missingId;
      }

      // Reached only after every check passed, so all arguments meet the constructor's non-null
      // annotations; the root is passed twice, once as rootView and once as rootLayout.
      return new FragmentSongListBinding((FrameLayout) rootView, allFavoriteButton,
          allMaterialsButton, allNewSongsButon, animView, appbarLayout, carouselRecyclerView,
          collapsingToolbarLayout, contentLayout, favoriteEmptyLayout, favoriteSongLayout,
          binding_includeLayoutError, lastFavoritesRecyclerView, binding_layoutToolbar, linearLayout,
          materialLayout, materialsRecyclerView, newSongLayout, newSongsRecyclerView, popularButton,
          popularSongLayout, popularSongsRecyclerView, progressLayout, randomButton, rootLayout,
          searchView, searchVoiceField, songListRecycleView, sortSongButton, suggestSongButton,
          syncWithServerButton);
    }
    // Example: if the tree has every view up to progress_layout but lacks random_button, id was
    // last set to R.id.random_button. getResourceName turns it into a name of the form
    // package:id/random_button, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name means a layout missing a required view is caught at bind
    // time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
