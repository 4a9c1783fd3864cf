/*
 * Holds typed references to a song toolbar layout rooted in a LinearLayout: two title texts, a
 * song number text, and back and settings images. inflate loads the layout, attaches it if asked,
 * and hands the root to bind. bind looks up five children by id in a fixed order, then either
 * builds the holder or throws an exception naming the first missing id. The toolbarLayout field is
 * the root itself rather than a found child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ToolbarDetailSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishTitleToolbarSong;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView songBackButton;

  @NonNull
  public final TextView titleSongNumber;

  @NonNull
  public final TextView titleToolbarSong;

  /**
   * Same object as rootView; bind gets it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  private ToolbarDetailSongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView englishTitleToolbarSong, @NonNull ImageView settingsButton,
      @NonNull ImageView songBackButton, @NonNull TextView titleSongNumber,
      @NonNull TextView titleToolbarSong, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.englishTitleToolbarSong = englishTitleToolbarSong;
    this.settingsButton = settingsButton;
    this.songBackButton = songBackButton;
    this.titleSongNumber = titleSongNumber;
    this.titleToolbarSong = titleToolbarSong;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation, so parent only shapes the layout parameters
    // here; attachToParent true paired with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_detail_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailSongBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing id, so the
    // order of checks decides what is reported when several are missing: lacking both
    // settings_button and title_song_number reports settings_button.
    missingId: {
      id = R.id.english_title_toolbar_song;
      TextView englishTitleToolbarSong = ViewBindings.findChildViewById(rootView, id);
      if (englishTitleToolbarSong == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.song_back_button;
      ImageView songBackButton = ViewBindings.findChildViewById(rootView, id);
      if (songBackButton == null) {
        break missingId;
      }

      id = R.id.title_song_number;
      TextView titleSongNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleSongNumber == null) {
        break missingId;
      }

      id = R.id.title_toolbar_song;
      TextView titleToolbarSong = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarSong == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // were found.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      return new ToolbarDetailSongBinding((LinearLayout) rootView, englishTitleToolbarSong,
          settingsButton, songBackButton, titleSongNumber, titleToolbarSong, toolbarLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
