/*
 * Gives typed access to the views of the song menu bottom sheet: a ConstraintLayout root holding
 * icons, labels, a checkbox and two spinners. An instance comes from inflate, which builds the
 * tree from R.layout.bottom_sheet_song_menu_layout and passes the root to bind, or from calling
 * bind on a tree that is already inflated. bind looks up each child by id in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id. All fields are final and set once, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetSongMenuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as songMenuLayout, because bind casts the one
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSongIcon;

  @NonNull
  public final TextView addSongText;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatCheckBox searchBodySongCheckBox;

  @NonNull
  public final ImageView searchSongBodyIcon;

  @NonNull
  public final TextView searchSongBodyText;

  /**
   * Not looked up by id: bind takes the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout songMenuLayout;

  @NonNull
  public final Spinner sortSongSpinner;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Spinner themeSongSpinner;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private BottomSheetSongMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSongIcon, @NonNull TextView addSongText,
      @NonNull ImageView filterIcon, @NonNull TextView filterText, @NonNull ImageView imageView,
      @NonNull AppCompatCheckBox searchBodySongCheckBox, @NonNull ImageView searchSongBodyIcon,
      @NonNull TextView searchSongBodyText, @NonNull ConstraintLayout songMenuLayout,
      @NonNull Spinner sortSongSpinner, @NonNull TextView textView2,
      @NonNull Spinner themeSongSpinner) {
    this.rootView = rootView;
    this.addSongIcon = addSongIcon;
    this.addSongText = addSongText;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.imageView = imageView;
    this.searchBodySongCheckBox = searchBodySongCheckBox;
    this.searchSongBodyIcon = searchSongBodyIcon;
    this.searchSongBodyText = searchSongBodyText;
    this.songMenuLayout = songMenuLayout;
    this.sortSongSpinner = sortSongSpinner;
    this.textView2 = textView2;
    this.themeSongSpinner = themeSongSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSongMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes go unresolved until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSongMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout params for the
    // root, and the attach step is done by hand below so that bind gets the layout root in either
    // case.
    View root = inflater.inflate(R.layout.bottom_sheet_song_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout. The casts run only after every lookup succeeds, so
   * a missing child is reported before a wrong root type would raise a ClassCastException.
   */
  @NonNull
  public static BottomSheetSongMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup. For example, if add_song_icon is found but
      // add_song_text is not, id still holds add_song_text at the break, and that name reaches the
      // message.
      id = R.id.add_song_icon;
      ImageView addSongIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSongIcon == null) {
        break missingId;
      }

      id = R.id.add_song_text;
      TextView addSongText = ViewBindings.findChildViewById(rootView, id);
      if (addSongText == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_body_song_checkBox;
      AppCompatCheckBox searchBodySongCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBodySongCheckBox == null) {
        break missingId;
      }

      id = R.id.search_song_body_icon;
      ImageView searchSongBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchSongBodyIcon == null) {
        break missingId;
      }

      id = R.id.search_song_body_text;
      TextView searchSongBodyText = ViewBindings.findChildViewById(rootView, id);
      if (searchSongBodyText == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so this step cannot break out of
      // the block.
      ConstraintLayout songMenuLayout = (ConstraintLayout) rootView;

      id = R.id.sort_song_spinner;
      Spinner sortSongSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSongSpinner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.theme_song_spinner;
      Spinner themeSongSpinner = ViewBindings.findChildViewById(rootView, id);
      if (themeSongSpinner == null) {
        break missingId;
      }

      return new BottomSheetSongMenuLayoutBinding((ConstraintLayout) rootView, addSongIcon,
          addSongText, filterIcon, filterText, imageView, searchBodySongCheckBox, searchSongBodyIcon,
          searchSongBodyText, songMenuLayout, sortSongSpinner, textView2, themeSongSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a
    // readable message in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
