/*
 * Holds typed references to the views of the item_favorite_song_small layout: a LinearLayout root
 * containing a favorite checkbox and a title text. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id and builds the instance, and it can also be
 * called on a view inflated elsewhere. All fields are final and set once in the private
 * constructor, so an instance stays tied to one view tree.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemFavoriteSongSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in rootLayout, so both fields point at one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox favoriteCheckbox;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemFavoriteSongSmallBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox favoriteCheckbox, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.favoriteCheckbox = favoriteCheckbox;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteSongSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSongSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching; the manual addView covers the attach case.
    View root = inflater.inflate(R.layout.item_favorite_song_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSongSmallBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.favorite_checkbox;
      CheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      // The root is itself the layout, so it is taken by a cast instead of a child lookup; a root
      // of another type fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemFavoriteSongSmallBinding((LinearLayout) rootView, favoriteCheckbox,
          rootLayout, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing favorite_checkbox yields "Missing required view with ID:
    // <package>:id/favorite_checkbox", because getResourceName returns package, type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
