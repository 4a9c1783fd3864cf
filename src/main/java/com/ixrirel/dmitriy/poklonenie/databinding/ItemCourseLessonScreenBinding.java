/*
 * Binds the item_course_lesson_screen layout, a MaskableFrameLayout root with six looked-up
 * children. inflate delegates to bind, which checks each id in sequence and constructs the binding
 * only when all six exist. The root is reused as carouselItemContainer. backgroundLayout is typed
 * as a plain View, so any widget class satisfies that lookup, while the other children must match
 * their declared classes.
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

public final class ItemCourseLessonScreenBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  /**
   * Declared as View, so findChildViewById's cast accepts whatever widget the layout puts under
   * background_layout.
   */
  @NonNull
  public final View backgroundLayout;

  @NonNull
  public final ImageView carouselImageView;

  /**
   * Alias of rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TextView titleField;

  /**
   * Private; only bind builds instances, after all null checks have passed.
   */
  private ItemCourseLessonScreenBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull View backgroundLayout, @NonNull ImageView carouselImageView,
      @NonNull MaskableFrameLayout carouselItemContainer, @NonNull FrameLayout container,
      @NonNull TextView descriptionField, @NonNull ImageView icCheck,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.carouselImageView = carouselImageView;
    this.carouselItemContainer = carouselItemContainer;
    this.container = container;
    this.descriptionField = descriptionField;
    this.icCheck = icCheck;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLessonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLessonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so LayoutInflater returns this layout's root rather than the parent.
    // Attaching happens by hand and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_course_lesson_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLessonScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Six lookups in fixed order; the first null stops the search. For example, with ic_check
      // and title_field both missing, only ic_check is reported.
      id = R.id.background_layout;
      View backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.carousel_image_view;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      // Cast of the root; a different root class throws ClassCastException before any later lookup
      // runs.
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

      id = R.id.ic_check;
      // Cast to ImageView at assignment; another widget class under ic_check fails with
      // ClassCastException.
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemCourseLessonScreenBinding((MaskableFrameLayout) rootView, backgroundLayout,
          carouselImageView, carouselItemContainer, container, descriptionField, icCheck,
          titleField);
    }
    // id holds whichever lookup failed; getResourceName yields its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
