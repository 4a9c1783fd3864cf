/*
 * Gives typed access to the views of one item_song row. inflate creates the row's views,
 * optionally adds them to a parent, and hands the root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first view it could not find. Callers read the
 * checkbox and the three text fields through the public final fields, and use getRoot to place the
 * row in a list or parent.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Holds typed references to one item_song row. The ConstraintLayout root also serves as
 * rootLayout, and all fields are non-null after bind.
 */
public final class ItemSongBinding implements ViewBinding {
  /**
   * getRoot returns this view as the ViewBinding root, and it is the same instance as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final TextView listenCountField;

  @NonNull
  public final TextView numberField;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleField;

  /**
   * The constructor is private and bind is its only caller, so every argument is a view that was
   * actually found in the inflated tree.
   */
  private ItemSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox favoriteCheckbox, @NonNull TextView listenCountField,
      @NonNull TextView numberField,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.favoriteCheckbox = favoriteCheckbox;
    this.listenCountField = listenCountField;
    this.numberField = numberField;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  /**
   * Returns the row's outer ConstraintLayout, which is the view a parent or adapter attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no LayoutParams from its root's XML attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Every inflate path ends in bind, so a layout that lacks a required id fails here at inflation
   * rather than later when a field is first used.
   */
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent builds LayoutParams, and attaching happens by hand. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent view stops the lookups and is the only one reported.
      id = R.id.favorite_checkbox;
      CheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.listen_count_field;
      TextView listenCountField = ViewBindings.findChildViewById(rootView, id);
      if (listenCountField == null) {
        break missingId;
      }

      id = R.id.number_field;
      TextView numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      // The root is never returned by findChildViewById, so it is cast. A non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's root parameter, so both root arguments are
      // the same instance.
      return new ItemSongBinding((ConstraintLayout) rootView, favoriteCheckbox, listenCountField,
          numberField, rootLayout, titleField);
    }
    // This yields a name such as "<package>:id/favorite_checkbox" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means a layout that lacks a required child never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
