/*
 * Binds a player item layout that is inflated straight into a caller-supplied parent. It keeps
 * typed references to a cover card and image, title and duration texts, an animation frame with
 * its LottieAnimationView, a buffering progress bar and an inner ConstraintLayout. Unlike the
 * toolbar bindings, inflate requires a parent, and that parent becomes the binding's root, so
 * getRoot returns the container the caller passed in. bind resolves eight children by id in a
 * fixed order and throws an exception naming the first one absent.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.dmitriy.poklonenie.R;

public final class ViewBigPlayerItemBinding implements ViewBinding {
  /**
   * The caller's parent when the binding comes from inflate, or whatever view was handed to bind
   * directly; it is not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView durationField;

  @NonNull
  public final FrameLayout playerItemAnimLayout;

  @NonNull
  public final LottieAnimationView playerItemAnimView;

  @NonNull
  public final ProgressBar playerItemBufferingView;

  /**
   * A child found under the root_layout id, and a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private ViewBigPlayerItemBinding(@NonNull View rootView, @NonNull CardView coverCardView,
      @NonNull ImageView coverImageView, @NonNull TextView durationField,
      @NonNull FrameLayout playerItemAnimLayout, @NonNull LottieAnimationView playerItemAnimView,
      @NonNull ProgressBar playerItemBufferingView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.coverCardView = coverCardView;
    this.coverImageView = coverImageView;
    this.durationField = durationField;
    this.playerItemAnimLayout = playerItemAnimLayout;
    this.playerItemAnimView = playerItemAnimView;
    this.playerItemBufferingView = playerItemBufferingView;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with an
    // explicit NullPointerException before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind searches
    // parent and the binding keeps parent as its root.
    inflater.inflate(R.layout.view_big_player_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBigPlayerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Each step stores its id before searching, and a null result breaks to the error path with
    // that id, so with cover_image_view and title_field both missing the message names
    // cover_image_view.
    missingId: {
      id = R.id.cover_card_view;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.duration_field;
      TextView durationField = ViewBindings.findChildViewById(rootView, id);
      if (durationField == null) {
        break missingId;
      }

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

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // Every lookup above succeeded by this point, so no field of the holder is null.
      return new ViewBigPlayerItemBinding(rootView, coverCardView, coverImageView, durationField,
          playerItemAnimLayout, playerItemAnimView, playerItemBufferingView, rootLayout,
          titleField);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
