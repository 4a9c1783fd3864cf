/*
 * Gives typed access to one item_youtube_video view. inflate builds it, optionally adds it to a
 * parent, and passes the root to bind. bind finds the preview image and the play button by id. It
 * then either builds the binding around the FrameLayout root or throws NullPointerException naming
 * the first id it could not find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Binds item_youtube_video: a video preview with a play button over it.
 */
public final class ItemYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageButton youtubeVideoSinglePlayButton;

  /**
   * The constructor is private, so instances come only from bind, after both views have been
   * found.
   */
  private ItemYoutubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewImageView, @NonNull ImageButton youtubeVideoSinglePlayButton) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.youtubeVideoSinglePlayButton = youtubeVideoSinglePlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and the view is added by hand. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, so a missing preview is the one reported even when the button is
    // also absent.
    missingId: {
      id = R.id.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.youtube_video_single_play_button;
      ImageButton youtubeVideoSinglePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideoSinglePlayButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemYoutubeVideoBinding((FrameLayout) rootView, previewImageView,
          youtubeVideoSinglePlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
