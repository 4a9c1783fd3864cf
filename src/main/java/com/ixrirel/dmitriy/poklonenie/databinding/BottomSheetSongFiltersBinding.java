/*
 * Binds the song-filter bottom sheet to a holder with six TextViews, a plain View called
 * bottomSheetLine, and the FrameLayout root, which is exposed both as rootLayout and through
 * getRoot. Callers get an instance from inflate, which inflates the layout and then hands off to
 * bind, or from bind on a root they already have. bind checks each required child in a fixed order
 * and throws at the first one that is absent, naming it, so a binding that bind returns has no
 * null fields. The holder keeps only final references and sets no listeners or other state.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetSongFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alphabeticallyButton;

  /**
   * Typed as a plain View, so a view of any class under bottom_sheet_line passes the lookup.
   */
  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView firstNewAddedButton;

  @NonNull
  public final TextView firstOldAddedButton;

  @NonNull
  public final TextView fromLessToMostButton;

  @NonNull
  public final TextView fromMostToLessButton;

  @NonNull
  public final TextView popularButton;

  /**
   * The same object as rootView; bind fills it with a cast of the root, not with a child search.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Arguments are bound by position, and five TextView parameters sit side by side. Swapping two
   * of them in the call at the end of bind would still compile, but the fields would point at the
   * wrong views.
   */
  private BottomSheetSongFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alphabeticallyButton, @NonNull View bottomSheetLine,
      @NonNull TextView firstNewAddedButton, @NonNull TextView firstOldAddedButton,
      @NonNull TextView fromLessToMostButton, @NonNull TextView fromMostToLessButton,
      @NonNull TextView popularButton, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.alphabeticallyButton = alphabeticallyButton;
    this.bottomSheetLine = bottomSheetLine;
    this.firstNewAddedButton = firstNewAddedButton;
    this.firstOldAddedButton = firstOldAddedButton;
    this.fromLessToMostButton = fromLessToMostButton;
    this.fromMostToLessButton = fromMostToLessButton;
    this.popularButton = popularButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSongFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSongFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_song_filters, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSongFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // Example: if only popular_button is missing, the five TextViews and the line before it are
    // all found, id is R.id.popular_button at the break, and the throw names that view.
    missingId: {
      id = R.id.alphabetically_button;
      // findChildViewById takes its type from the variable, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      TextView alphabeticallyButton = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticallyButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.first_new_added_button;
      TextView firstNewAddedButton = ViewBindings.findChildViewById(rootView, id);
      if (firstNewAddedButton == null) {
        break missingId;
      }

      id = R.id.first_old_added_button;
      TextView firstOldAddedButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOldAddedButton == null) {
        break missingId;
      }

      id = R.id.from_less_to_most_button;
      TextView fromLessToMostButton = ViewBindings.findChildViewById(rootView, id);
      if (fromLessToMostButton == null) {
        break missingId;
      }

      id = R.id.from_most_to_less_button;
      TextView fromMostToLessButton = ViewBindings.findChildViewById(rootView, id);
      if (fromMostToLessButton == null) {
        break missingId;
      }

      id = R.id.popular_button;
      TextView popularButton = ViewBindings.findChildViewById(rootView, id);
      if (popularButton == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a missing child is reported first. A root that is
      // not a FrameLayout, with all its children present, throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new BottomSheetSongFiltersBinding((FrameLayout) rootView, alphabeticallyButton,
          bottomSheetLine, firstNewAddedButton, firstOldAddedButton, fromLessToMostButton,
          fromMostToLessButton, popularButton, rootLayout);
    }
    // Reached only through a break, so id is always the lookup that failed; getResourceName gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
