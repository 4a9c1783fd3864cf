/*
 * Binds a compact player layout into a caller's container. It keeps typed references to title,
 * author, progress and duration texts, a seek bar, and play, rewind, fast-forward and release
 * images. inflate attaches the layout content to the required parent and then binds that parent,
 * which becomes the root. bind searches for nine ids in a fixed order and throws an exception
 * naming the first one it cannot find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ViewMiniPlayerBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind, rather than a view inflated from the
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Shares the id names duration_field, progress_time_field and time_bar with
   * ViewMainPlayerBinding; each bind searches only the root it is given, so the two bindings
   * resolve these names separately.
   */
  @NonNull
  public final TextView durationField;

  @NonNull
  public final ImageView miniLayerReleaseButton;

  @NonNull
  public final TextView miniPlayerAuthorField;

  @NonNull
  public final ImageView miniPlayerFastForward5Button;

  @NonNull
  public final ImageView miniPlayerPlayButton;

  @NonNull
  public final ImageView miniPlayerRewind5Button;

  @NonNull
  public final TextView miniPlayerTitleField;

  @NonNull
  public final TextView progressTimeField;

  @NonNull
  public final AppCompatSeekBar timeBar;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private ViewMiniPlayerBinding(@NonNull View rootView, @NonNull TextView durationField,
      @NonNull ImageView miniLayerReleaseButton, @NonNull TextView miniPlayerAuthorField,
      @NonNull ImageView miniPlayerFastForward5Button, @NonNull ImageView miniPlayerPlayButton,
      @NonNull ImageView miniPlayerRewind5Button, @NonNull TextView miniPlayerTitleField,
      @NonNull TextView progressTimeField, @NonNull AppCompatSeekBar timeBar) {
    this.rootView = rootView;
    this.durationField = durationField;
    this.miniLayerReleaseButton = miniLayerReleaseButton;
    this.miniPlayerAuthorField = miniPlayerAuthorField;
    this.miniPlayerFastForward5Button = miniPlayerFastForward5Button;
    this.miniPlayerPlayButton = miniPlayerPlayButton;
    this.miniPlayerRewind5Button = miniPlayerRewind5Button;
    this.miniPlayerTitleField = miniPlayerTitleField;
    this.progressTimeField = progressTimeField;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check rejects it with the
    // message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, so the following bind searches parent,
    // including any children parent already held.
    inflater.inflate(R.layout.view_mini_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMiniPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // A failed lookup jumps past the return with id set to that lookup, so if
    // mini_player_play_button and time_bar are both absent, the message names
    // mini_player_play_button because it is checked first.
    missingId: {
      id = R.id.duration_field;
      TextView durationField = ViewBindings.findChildViewById(rootView, id);
      if (durationField == null) {
        break missingId;
      }

      id = R.id.mini_layer_release_button;
      ImageView miniLayerReleaseButton = ViewBindings.findChildViewById(rootView, id);
      if (miniLayerReleaseButton == null) {
        break missingId;
      }

      id = R.id.mini_player_author_field;
      TextView miniPlayerAuthorField = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerAuthorField == null) {
        break missingId;
      }

      id = R.id.mini_player_fast_forward_5_button;
      ImageView miniPlayerFastForward5Button = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerFastForward5Button == null) {
        break missingId;
      }

      id = R.id.mini_player_play_button;
      ImageView miniPlayerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayButton == null) {
        break missingId;
      }

      id = R.id.mini_player_rewind_5_button;
      ImageView miniPlayerRewind5Button = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerRewind5Button == null) {
        break missingId;
      }

      id = R.id.mini_player_title_field;
      TextView miniPlayerTitleField = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTitleField == null) {
        break missingId;
      }

      id = R.id.progress_time_field;
      TextView progressTimeField = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeField == null) {
        break missingId;
      }

      id = R.id.time_bar;
      AppCompatSeekBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, so every field is non-null.
      return new ViewMiniPlayerBinding(rootView, durationField, miniLayerReleaseButton,
          miniPlayerAuthorField, miniPlayerFastForward5Button, miniPlayerPlayButton,
          miniPlayerRewind5Button, miniPlayerTitleField, progressTimeField, timeBar);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
