/*
 * Builds the prayer archive detail card and exposes its title, description, answer, start and end
 * date fields and back button as typed references. The inflate overloads build the view tree and
 * hand it to bind. bind looks up all six children by id in a fixed order and returns one immutable
 * holder. The root must be a CardView. This layout includes no nested binding and no separately
 * named root field. A missing child ends binding with a NullPointerException naming its id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentPrayArchiveDetailBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. No public field holds it, so getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerField;

  /**
   * A FloatingActionButton, so the view with back_button must be of that type.
   */
  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final TextView dateEndField;

  @NonNull
  public final TextView dateStartField;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final TextView titleField;

  private FragmentPrayArchiveDetailBinding(@NonNull CardView rootView,
      @NonNull TextView answerField, @NonNull FloatingActionButton backButton,
      @NonNull TextView dateEndField, @NonNull TextView dateStartField,
      @NonNull TextView descriptionField, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.answerField = answerField;
    this.backButton = backButton;
    this.dateEndField = dateEndField;
    this.dateStartField = dateStartField;
    this.descriptionField = descriptionField;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayArchiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayArchiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. The manual attach below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pray_archive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayArchiveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answer_field;
      // Each lookup searches the root's descendants, and the first null stops binding.
      // answer_field is checked first.
      TextView answerField = ViewBindings.findChildViewById(rootView, id);
      if (answerField == null) {
        break missingId;
      }

      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date_end_field;
      TextView dateEndField = ViewBindings.findChildViewById(rootView, id);
      if (dateEndField == null) {
        break missingId;
      }

      id = R.id.date_start_field;
      TextView dateStartField = ViewBindings.findChildViewById(rootView, id);
      if (dateStartField == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // The CardView cast comes only after all six lookups succeed. A root of another type then
      // throws ClassCastException, not the missing-view error.
      return new FragmentPrayArchiveDetailBinding((CardView) rootView, answerField, backButton,
          dateEndField, dateStartField, descriptionField, titleField);
    }
    // Reports the first missing view in check order. If both date fields are absent, the message
    // ends in id/date_end_field, because it is checked before date_start_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
