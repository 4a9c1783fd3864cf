/*
 * Inflates or wraps the item_news_youtube_video layout and exposes its FrameLayout root, its
 * preview ImageView and its play ImageButton as typed fields. Both inflate overloads finish in
 * bind. bind looks up each required child by id and either builds the holder or throws an
 * exception naming the first id it could not find.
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

public final class ItemNewsYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageButton videoPlayButton;

  private ItemNewsYoutubeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewImageView, @NonNull ImageButton videoPlayButton) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs. Adding it by hand afterwards still keeps the parent-derived layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsYoutubeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the missing view. For example, if the preview exists but video_play_button is absent, the
    // message names video_play_button.
    missingId: {
      id = R.id.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageButton videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, rather than
      // reaching the missing-id message.
      return new ItemNewsYoutubeVideoBinding((FrameLayout) rootView, previewImageView,
          videoPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
