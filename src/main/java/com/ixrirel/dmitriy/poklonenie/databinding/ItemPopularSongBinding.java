/*
 * Wraps the item_popular_song layout and exposes its counter, position and title TextViews, a
 * favorite CheckBox, a star ImageView, and the ConstraintLayout root under two names. Every
 * inflation path ends in bind. bind resolves the children by id in declaration order and builds
 * the holder only when all are found; otherwise it throws an exception naming the first absent id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemPopularSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterField;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final ImageView imageViewStar;

  @NonNull
  public final TextView positionField;

  /**
   * The same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemPopularSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterField, @NonNull CheckBox favoriteCheckbox,
      @NonNull ImageView imageViewStar, @NonNull TextView positionField,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.counterField = counterField;
    this.favoriteCheckbox = favoriteCheckbox;
    this.imageViewStar = imageViewStar;
    this.positionField = positionField;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_popular_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order counter_field, favorite_checkbox, image_view_star, position_field,
    // title_field. If both favorite_checkbox and title_field were absent, id would hold
    // favorite_checkbox at the break, and only that id is reported.
    missingId: {
      id = R.id.counter_field;
      TextView counterField = ViewBindings.findChildViewById(rootView, id);
      if (counterField == null) {
        break missingId;
      }

      id = R.id.favorite_checkbox;
      CheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.image_view_star;
      ImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      id = R.id.position_field;
      TextView positionField = ViewBindings.findChildViewById(rootView, id);
      if (positionField == null) {
        break missingId;
      }

      // Needs no id because it reuses the root. If the root is not a ConstraintLayout, this throws
      // ClassCastException instead of breaking.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemPopularSongBinding((ConstraintLayout) rootView, counterField, favoriteCheckbox,
          imageViewStar, positionField, rootLayout, titleField);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
