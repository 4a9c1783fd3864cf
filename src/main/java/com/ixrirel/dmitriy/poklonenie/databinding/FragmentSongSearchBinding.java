/*
 * Holds typed references to the views of the fragment_song_search layout, so callers read fields
 * instead of repeating lookups. Both inflate overloads end in bind, and a caller that already has
 * the inflated tree can call bind directly. bind resolves eight children by id, then treats the
 * root itself as rootLayout, and passes everything to the private constructor. An instance
 * therefore exists only when every required view was found. getRoot and the public rootLayout
 * field return the same LinearLayout.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentSongSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchVoiceIcon;

  @NonNull
  public final LinearLayout suggestSongButton;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private FragmentSongSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView searchClearIcon,
      @NonNull EditText searchField, @NonNull ImageView searchVoiceIcon,
      @NonNull LinearLayout suggestSongButton, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.searchClearIcon = searchClearIcon;
    this.searchField = searchField;
    this.searchVoiceIcon = searchVoiceIcon;
    this.suggestSongButton = suggestSongButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false. With true, LayoutInflater would
    // return the parent instead of the inflated root. The root is added by hand below, so bind
    // always receives the layout's own root. Passing attachToParent true with a null parent
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_song_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported. For example, if back_button and toolbar are both absent, the message names
      // back_button alone.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup here: a root that is not a LinearLayout fails with ClassCastException rather
      // than the NullPointerException below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceIcon == null) {
        break missingId;
      }

      id = R.id.suggest_song_button;
      LinearLayout suggestSongButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestSongButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSongSearchBinding((LinearLayout) rootView, backButton, emptyLayout,
          recycleView, rootLayout, searchClearIcon, searchField, searchVoiceIcon,
          suggestSongButton, toolbar);
    }
    // getResourceName returns the package-qualified name, so a missing search_field produces a
    // message ending in id/search_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
