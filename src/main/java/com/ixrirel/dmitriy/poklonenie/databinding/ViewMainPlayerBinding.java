/*
 * Binds the full player layout into a caller's container. It holds artwork card and image, title
 * and artist texts, progress and duration texts, a seek bar, and previous, play, next, rewind and
 * fast-forward images. It also holds an arrow image and a speed control card with its text.
 * inflate attaches the layout content to the given parent and binds against that parent, so the
 * binding's root is the container itself. bind checks fifteen ids in a fixed order, stops at the
 * first missing one and throws with its resource name; otherwise every field is non-null for the
 * binding's lifetime.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ViewMainPlayerBinding implements ViewBinding {
  /**
   * The container passed to inflate, or the view passed to bind directly; it is never a separately
   * inflated layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView artistField;

  @NonNull
  public final ImageView artworkImageView;

  @NonNull
  public final CardView artworkLayout;

  @NonNull
  public final TextView durationField;

  @NonNull
  public final ImageView fastForward5Button;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final TextView progressTimeField;

  @NonNull
  public final ImageView rewind5Button;

  @NonNull
  public final CardView speedControlLayout;

  @NonNull
  public final TextView speedControlTextView;

  @NonNull
  public final AppCompatSeekBar timeBar;

  @NonNull
  public final TextView titleField;

  /**
   * Private, so instances come only from bind, which passes it views that were each checked for
   * null.
   */
  private ViewMainPlayerBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull TextView artistField, @NonNull ImageView artworkImageView,
      @NonNull CardView artworkLayout, @NonNull TextView durationField,
      @NonNull ImageView fastForward5Button, @NonNull ImageView nextButton,
      @NonNull ImageView playButton, @NonNull ImageView previousButton,
      @NonNull TextView progressTimeField, @NonNull ImageView rewind5Button,
      @NonNull CardView speedControlLayout, @NonNull TextView speedControlTextView,
      @NonNull AppCompatSeekBar timeBar, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.artistField = artistField;
    this.artworkImageView = artworkImageView;
    this.artworkLayout = artworkLayout;
    this.durationField = durationField;
    this.fastForward5Button = fastForward5Button;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.progressTimeField = progressTimeField;
    this.rewind5Button = rewind5Button;
    this.speedControlLayout = speedControlLayout;
    this.speedControlTextView = speedControlTextView;
    this.timeBar = timeBar;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent
    // instead of surfacing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout content to parent, so the
    // lookups in bind cover every child of parent, including any children it held before this
    // call.
    inflater.inflate(R.layout.view_main_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Ids are tried in the order below; if only speed_control_layout is missing, the eleven
    // earlier lookups pass and the break leaves id at R.id.speed_control_layout, which the
    // exception then names.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.artist_field;
      TextView artistField = ViewBindings.findChildViewById(rootView, id);
      if (artistField == null) {
        break missingId;
      }

      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      id = R.id.artwork_layout;
      CardView artworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (artworkLayout == null) {
        break missingId;
      }

      id = R.id.duration_field;
      TextView durationField = ViewBindings.findChildViewById(rootView, id);
      if (durationField == null) {
        break missingId;
      }

      id = R.id.fast_forward_5_button;
      ImageView fastForward5Button = ViewBindings.findChildViewById(rootView, id);
      if (fastForward5Button == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progress_time_field;
      TextView progressTimeField = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeField == null) {
        break missingId;
      }

      id = R.id.rewind_5_button;
      ImageView rewind5Button = ViewBindings.findChildViewById(rootView, id);
      if (rewind5Button == null) {
        break missingId;
      }

      id = R.id.speed_control_layout;
      CardView speedControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedControlLayout == null) {
        break missingId;
      }

      id = R.id.speed_control_text_view;
      TextView speedControlTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedControlTextView == null) {
        break missingId;
      }

      id = R.id.time_bar;
      AppCompatSeekBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so the holder never carries a null
      // reference.
      return new ViewMainPlayerBinding(rootView, arrowImage, artistField, artworkImageView,
          artworkLayout, durationField, fastForward5Button, nextButton, playButton, previousButton,
          progressTimeField, rewind5Button, speedControlLayout, speedControlTextView, timeBar,
          titleField);
    }
    // Only reached by a break, so id is the one lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
