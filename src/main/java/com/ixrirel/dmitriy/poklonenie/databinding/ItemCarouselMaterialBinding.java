/*
 * Binds the item_carousel_material layout, whose root is a Material carousel MaskableFrameLayout.
 * inflate builds the tree and calls bind. bind resolves five children by id, reuses the root as
 * carouselItemContainer, and constructs the binding only when none of them is null. getRoot and
 * carouselItemContainer return the same object.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemCarouselMaterialBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView carouselImageView;

  /**
   * Alias of rootView; bind assigns the cast root here instead of searching by id.
   */
  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final TextView materialTypeField;

  @NonNull
  public final TextView titleField;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private ItemCarouselMaterialBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull ImageView carouselImageView, @NonNull MaskableFrameLayout carouselItemContainer,
      @NonNull FrameLayout container, @NonNull TextView descriptionField,
      @NonNull TextView materialTypeField, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.carouselItemContainer = carouselItemContainer;
    this.container = container;
    this.descriptionField = descriptionField;
    this.materialTypeField = materialTypeField;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root element cannot be applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent. Attaching
    // afterwards keeps bind working on this item's root. Attaching also requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_carousel_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Five lookups in a fixed order. A layout missing both container and title_field fails
      // naming container, the earlier of the two.
      id = R.id.carousel_image_view;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      // Cast with no lookup; a root of another class throws ClassCastException instead of the
      // missing-view NullPointerException.
      MaskableFrameLayout carouselItemContainer = (MaskableFrameLayout) rootView;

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

      // The found view is cast to TextView at assignment, so a different widget class under this
      // id fails with ClassCastException.
      id = R.id.material_type_field;
      TextView materialTypeField = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeField == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemCarouselMaterialBinding((MaskableFrameLayout) rootView, carouselImageView,
          carouselItemContainer, container, descriptionField, materialTypeField, titleField);
    }
    // Only reached after a break. id still holds the failing lookup's id, which getResourceName
    // turns into a package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
