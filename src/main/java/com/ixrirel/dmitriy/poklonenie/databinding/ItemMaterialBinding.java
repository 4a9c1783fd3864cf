/*
 * Holds typed references to the views of the item_material layout: a LinearLayout root whose
 * children include a FrameLayout container, a CardView, an image, and description, material-type
 * and title texts. The inflate overloads create the tree and call bind. bind resolves all six
 * children by id in a fixed order. Unlike the other item bindings here, rootLayout is not the
 * root: it is a separate CardView found inside it. This means getRoot and rootLayout return
 * different views.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemMaterialBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is distinct from the CardView kept in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView materialTypeField;

  /**
   * A child CardView found by id root_layout, so code that sizes or styles the whole row should
   * use getRoot instead.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView descriptionField, @NonNull ImageView imageView,
      @NonNull TextView materialTypeField, @NonNull CardView rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionField = descriptionField;
    this.imageView = imageView;
    this.materialTypeField = materialTypeField;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Six lookups run in order; the first that returns null breaks out, so later ones are skipped
    // and only that id is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.material_type_field;
      TextView materialTypeField = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeField == null) {
        break missingId;
      }

      // This is looked up like any other child, not cast from the root, so a layout lacking
      // root_layout throws just like any other missing view.
      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException here.
      return new ItemMaterialBinding((LinearLayout) rootView, container, descriptionField,
          imageView, materialTypeField, rootLayout, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing material_type_field produces "Missing required view with ID:
    // <package>:id/material_type_field".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
