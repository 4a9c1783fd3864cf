/*
 * Binds a player item layout with an animation frame and its LottieAnimationView, a buffering
 * progress bar, an image, and title, author and duration texts inside a song LinearLayout. inflate
 * attaches the layout content to a required parent and binds that parent, so the binding's root is
 * the caller's container. bind checks eight ids in a fixed order and throws with the resource name
 * of the first missing one. Three of those ids, for the animation frame, animation view and
 * buffering bar, share names with ViewBigPlayerItemBinding.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.dmitriy.poklonenie.R;

public final class ViewPlayerItemBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout playerItemAnimLayout;

  @NonNull
  public final LottieAnimationView playerItemAnimView;

  @NonNull
  public final ProgressBar playerItemBufferingView;

  @NonNull
  public final TextView playerItemDurationView;

  @NonNull
  public final ImageView playerItemImageView;

  @NonNull
  public final TextView playerItemSongAuthor;

  @NonNull
  public final LinearLayout playerItemSongLayout;

  @NonNull
  public final TextView playerItemSongTitle;

  private ViewPlayerItemBinding(@NonNull View rootView, @NonNull FrameLayout playerItemAnimLayout,
      @NonNull LottieAnimationView playerItemAnimView,
      @NonNull ProgressBar playerItemBufferingView, @NonNull TextView playerItemDurationView,
      @NonNull ImageView playerItemImageView, @NonNull TextView playerItemSongAuthor,
      @NonNull LinearLayout playerItemSongLayout, @NonNull TextView playerItemSongTitle) {
    this.rootView = rootView;
    this.playerItemAnimLayout = playerItemAnimLayout;
    this.playerItemAnimView = playerItemAnimView;
    this.playerItemBufferingView = playerItemBufferingView;
    this.playerItemDurationView = playerItemDurationView;
    this.playerItemImageView = playerItemImageView;
    this.playerItemSongAuthor = playerItemSongAuthor;
    this.playerItemSongLayout = playerItemSongLayout;
    this.playerItemSongTitle = playerItemSongTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here explicitly, since the @NonNull annotation is not checked at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated content is attached to parent by this two-argument call, which is why bind is
    // called on parent, not on a returned layout root.
    inflater.inflate(R.layout.view_player_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Each lookup records its id first; a null result breaks to the error path, so with
    // player_item_duration_view missing, the four earlier lookups pass and the message names
    // player_item_duration_view.
    missingId: {
      id = R.id.player_item_anim_layout;
      FrameLayout playerItemAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerItemAnimLayout == null) {
        break missingId;
      }

      id = R.id.player_item_anim_view;
      LottieAnimationView playerItemAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playerItemAnimView == null) {
        break missingId;
      }

      id = R.id.player_item_buffering_view;
      ProgressBar playerItemBufferingView = ViewBindings.findChildViewById(rootView, id);
      if (playerItemBufferingView == null) {
        break missingId;
      }

      id = R.id.player_item_duration_view;
      TextView playerItemDurationView = ViewBindings.findChildViewById(rootView, id);
      if (playerItemDurationView == null) {
        break missingId;
      }

      id = R.id.player_item_image_view;
      ImageView playerItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerItemImageView == null) {
        break missingId;
      }

      id = R.id.player_item_song_author;
      TextView playerItemSongAuthor = ViewBindings.findChildViewById(rootView, id);
      if (playerItemSongAuthor == null) {
        break missingId;
      }

      id = R.id.player_item_song_layout;
      LinearLayout playerItemSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerItemSongLayout == null) {
        break missingId;
      }

      id = R.id.player_item_song_title;
      TextView playerItemSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerItemSongTitle == null) {
        break missingId;
      }

      // Only reached once all eight children were found, so the holder has no null views.
      return new ViewPlayerItemBinding(rootView, playerItemAnimLayout, playerItemAnimView,
          playerItemBufferingView, playerItemDurationView, playerItemImageView, playerItemSongAuthor,
          playerItemSongLayout, playerItemSongTitle);
    }
    // Converts the failing id into its resource name for the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
