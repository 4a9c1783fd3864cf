/*
 * Binds the item_carousel_song_theme layout: a MaskableFrameLayout root with an image, a frame
 * container and a title. Both inflate overloads finish in bind. bind finds the three children by
 * id, uses the root as carouselItemContainer, and constructs the binding only when every child
 * exists.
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

public final class ItemCarouselSongThemeBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView carouselImageView;

  /**
   * Refers to the same object as rootView; it is filled by casting the root, not by an id search.
   */
  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleField;

  /**
   * Private constructor; bind supplies only non-null views.
   */
  private ItemCarouselSongThemeBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull ImageView carouselImageView, @NonNull MaskableFrameLayout carouselItemContainer,
      @NonNull FrameLayout container, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.carouselItemContainer = carouselItemContainer;
    this.container = container;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselSongThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselSongThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this item's root and not the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_carousel_song_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselSongThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order of checks is carousel_image_view, container, title_field. Whichever is missing first
      // determines the id in the error.
      id = R.id.carousel_image_view;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      // A root that is not a MaskableFrameLayout fails here with ClassCastException.
      MaskableFrameLayout carouselItemContainer = (MaskableFrameLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemCarouselSongThemeBinding((MaskableFrameLayout) rootView, carouselImageView,
          carouselItemContainer, container, titleField);
    }
    // Builds the exception text from the package-qualified name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
