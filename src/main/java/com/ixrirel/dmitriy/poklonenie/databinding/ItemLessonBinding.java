/*
 * Holds typed references to the views of the item_lesson layout: a CardView root with description
 * and title texts, a lesson image and a quiet-time image button. inflate creates the tree and
 * passes it to bind. bind validates every required child before the private constructor runs, so a
 * returned instance never has a null field. getRoot and rootLayout expose the same CardView.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores it as rootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final ImageView lessonImageView;

  /**
   * Typed as AppCompatImageView, so the view under quiet_time_button must be that class or a
   * subclass, or the lookup assignment fails.
   */
  @NonNull
  public final AppCompatImageView quietTimeButton;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemLessonBinding(@NonNull CardView rootView, @NonNull TextView descriptionField,
      @NonNull ImageView lessonImageView, @NonNull AppCompatImageView quietTimeButton,
      @NonNull CardView rootLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.descriptionField = descriptionField;
    this.lessonImageView = lessonImageView;
    this.quietTimeButton = quietTimeButton;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from the XML; callers that
    // need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point; it is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.lesson_image_view;
      ImageView lessonImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonImageView == null) {
        break missingId;
      }

      id = R.id.quiet_time_button;
      AppCompatImageView quietTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (quietTimeButton == null) {
        break missingId;
      }

      // The root itself is the card, so a cast suffices; it sits between lookups and cannot cause
      // a break.
      CardView rootLayout = (CardView) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemLessonBinding((CardView) rootView, descriptionField, lessonImageView,
          quietTimeButton, rootLayout, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without title_field fails here with the message naming
    // "<package>:id/title_field".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
