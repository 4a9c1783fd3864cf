/*
 * Holds typed references to the views of the item_materials_category layout: a CardView root with
 * an image and a title text. inflate builds the tree and passes it to bind. bind resolves the two
 * children by id, and it uses the root itself as rootLayout. It returns an instance whose fields
 * are all non-null, or throws naming the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemMaterialsCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemMaterialsCategoryBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView rootLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still shapes the root's layout
    // params; the explicit addView handles attaching.
    View root = inflater.inflate(R.layout.item_materials_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialsCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // image_view is checked before title_field, so if both are missing only image_view is named.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast rather than looked up and cannot cause the
      // missing-view branch.
      CardView rootLayout = (CardView) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemMaterialsCategoryBinding((CardView) rootView, imageView, rootLayout,
          titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into a resource name like "<package>:id/image_view" before the exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
