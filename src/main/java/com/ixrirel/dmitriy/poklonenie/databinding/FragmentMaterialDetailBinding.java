/*
 * Holds direct references to the views with ids in the fragment_material_detail layout, so
 * fragment code can reach them without repeated lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up each required view by id in a fixed order. It
 * then either builds the binding through the private constructor or throws an exception naming the
 * first absent id. getRoot and the public rootLayout field return the same CoordinatorLayout,
 * which is the inflated root itself rather than a child found by id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Instances come only from bind, after every lookup has returned non-null, so no field of a live
 * binding is null and none is ever reassigned.
 */
public final class FragmentMaterialDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind stores the same object in rootLayout as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView audioRecycleView;

  @NonNull
  public final LinearLayout audioRootLayout;

  @NonNull
  public final ImageView authorAvatarImageView;

  @NonNull
  public final TextView authorNameField;

  @NonNull
  public final TextView authorWishesField;

  @NonNull
  public final LinearLayout authorWishesLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout downloadFilesLayout;

  @NonNull
  public final LinearLayout loadMediaFilesLayout;

  @NonNull
  public final RecyclerView mediaFilesRecycle;

  @NonNull
  public final LottieAnimationView progressAnimView;

  /**
   * Same object as rootView, not a separate child: bind casts the root into it instead of
   * searching by id.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView seminarCoverImageView;

  @NonNull
  public final TextView seminarSummaryField;

  @NonNull
  public final TextView seminarTextField;

  @NonNull
  public final TextView seminarTitleField;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView userAvatarRootLayout;

  @NonNull
  public final LinearLayout youtubeRootLayout;

  @NonNull
  public final RecyclerView youtubeVideoRecyclerView;

  /**
   * Private so that a binding can only be built by bind, once each reference has been checked; it
   * only stores the arguments.
   */
  private FragmentMaterialDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView audioRecycleView,
      @NonNull LinearLayout audioRootLayout, @NonNull ImageView authorAvatarImageView,
      @NonNull TextView authorNameField, @NonNull TextView authorWishesField,
      @NonNull LinearLayout authorWishesLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout downloadFilesLayout, @NonNull LinearLayout loadMediaFilesLayout,
      @NonNull RecyclerView mediaFilesRecycle, @NonNull LottieAnimationView progressAnimView,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull ImageView seminarCoverImageView, @NonNull TextView seminarSummaryField,
      @NonNull TextView seminarTextField, @NonNull TextView seminarTitleField,
      @NonNull LinearLayout summaryLayout, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView userAvatarRootLayout,
      @NonNull LinearLayout youtubeRootLayout, @NonNull RecyclerView youtubeVideoRecyclerView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.audioRecycleView = audioRecycleView;
    this.audioRootLayout = audioRootLayout;
    this.authorAvatarImageView = authorAvatarImageView;
    this.authorNameField = authorNameField;
    this.authorWishesField = authorWishesField;
    this.authorWishesLayout = authorWishesLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.downloadFilesLayout = downloadFilesLayout;
    this.loadMediaFilesLayout = loadMediaFilesLayout;
    this.mediaFilesRecycle = mediaFilesRecycle;
    this.progressAnimView = progressAnimView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seminarCoverImageView = seminarCoverImageView;
    this.seminarSummaryField = seminarSummaryField;
    this.seminarTextField = seminarTextField;
    this.seminarTitleField = seminarTitleField;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.userAvatarRootLayout = userAvatarRootLayout;
    this.youtubeRootLayout = youtubeRootLayout;
    this.youtubeVideoRecyclerView = youtubeVideoRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params of the parent's type; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_material_detail, parent, false);
    // When attachToParent is true the parent must be non-null, and the root is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The labeled block gives failure a single exit: id always holds the id being tried, so a null
    // lookup breaks out carrying that id to the error below, while success returns from inside the
    // block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in
      // sequence is reported; with both scroll_view and toolbar absent, the message names
      // scroll_view.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.audio_recycle_view;
      RecyclerView audioRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecycleView == null) {
        break missingId;
      }

      id = R.id.audio_root_layout;
      LinearLayout audioRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRootLayout == null) {
        break missingId;
      }

      id = R.id.author_avatar_image_view;
      ImageView authorAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarImageView == null) {
        break missingId;
      }

      id = R.id.author_name_field;
      TextView authorNameField = ViewBindings.findChildViewById(rootView, id);
      if (authorNameField == null) {
        break missingId;
      }

      id = R.id.author_wishes_field;
      TextView authorWishesField = ViewBindings.findChildViewById(rootView, id);
      if (authorWishesField == null) {
        break missingId;
      }

      id = R.id.author_wishes_layout;
      LinearLayout authorWishesLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorWishesLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.download_files_layout;
      LinearLayout downloadFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilesLayout == null) {
        break missingId;
      }

      id = R.id.load_media_files_layout;
      LinearLayout loadMediaFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMediaFilesLayout == null) {
        break missingId;
      }

      id = R.id.media_files_recycle;
      RecyclerView mediaFilesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mediaFilesRecycle == null) {
        break missingId;
      }

      id = R.id.progress_anim_view;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if it is not a
      // CoordinatorLayout; since this comes after the first twelve lookups, an absent earlier view
      // is reported before a wrong root type.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seminar_cover_image_view;
      ImageView seminarCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (seminarCoverImageView == null) {
        break missingId;
      }

      id = R.id.seminar_summary_field;
      TextView seminarSummaryField = ViewBindings.findChildViewById(rootView, id);
      if (seminarSummaryField == null) {
        break missingId;
      }

      id = R.id.seminar_text_field;
      TextView seminarTextField = ViewBindings.findChildViewById(rootView, id);
      if (seminarTextField == null) {
        break missingId;
      }

      id = R.id.seminar_title_field;
      TextView seminarTitleField = ViewBindings.findChildViewById(rootView, id);
      if (seminarTitleField == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar_root_layout;
      MaterialCardView userAvatarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRootLayout == null) {
        break missingId;
      }

      id = R.id.youtube_root_layout;
      LinearLayout youtubeRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeRootLayout == null) {
        break missingId;
      }

      id = R.id.youtube_video_recycler_view;
      RecyclerView youtubeVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is cast again for the
      // private rootView field, and the same object also goes in as rootLayout.
      return new FragmentMaterialDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          audioRecycleView, audioRootLayout, authorAvatarImageView, authorNameField,
          authorWishesField, authorWishesLayout, collapsingToolbarLayout, downloadFilesLayout,
          loadMediaFilesLayout, mediaFilesRecycle, progressAnimView, rootLayout, scrollView,
          seminarCoverImageView, seminarSummaryField, seminarTextField, seminarTitleField,
          summaryLayout, titleText, toolbar, userAvatarRootLayout, youtubeRootLayout,
          youtubeVideoRecyclerView);
    }
    // Only reached through a break, so id is the failed lookup's id; getResourceName turns it into
    // a package:id/name string, for example one ending in id/toolbar when the toolbar lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding is what keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
