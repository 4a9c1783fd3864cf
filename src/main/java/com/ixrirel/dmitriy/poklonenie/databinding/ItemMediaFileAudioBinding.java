/*
 * Holds a typed reference to the single child of the item_media_file_audio layout: a
 * PlayerItemBigView inside a FrameLayout root. inflate builds the tree and calls bind. bind
 * returns the binding once it finds player_item, and throws otherwise.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.PlayerItemBigView;

public final class ItemMediaFileAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot as the row's outer view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerItemBigView playerItem;

  private ItemMediaFileAudioBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerItemBigView playerItem) {
    this.rootView = rootView;
    this.playerItem = playerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaFileAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaFileAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.item_media_file_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaFileAudioBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.player_item;
      // The found view must be a PlayerItemBigView; a matching id on another class fails with
      // ClassCastException rather than null.
      PlayerItemBigView playerItem = ViewBindings.findChildViewById(rootView, id);
      if (playerItem == null) {
        break missingId;
      }

      return new ItemMediaFileAudioBinding((FrameLayout) rootView, playerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, id always names player_item when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
