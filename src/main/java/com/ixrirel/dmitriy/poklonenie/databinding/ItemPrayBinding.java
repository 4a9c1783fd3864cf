/*
 * Wraps the item_pray layout. Its MaterialCardView root is exposed both privately and as
 * contentLayout, alongside title, description and date TextViews, archive, edit and delete
 * ImageViews, and a plain View for mockContentCard. Inflation goes through bind, which resolves
 * seven children by id and throws an exception naming the first one missing.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemPrayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView archiveButton;

  /**
   * The same instance as rootView, because bind casts the root rather than looking this view up.
   */
  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final ImageView editButton;

  /**
   * Typed only as View, so callers need their own cast to reach any widget-specific methods.
   */
  @NonNull
  public final View mockContentCard;

  @NonNull
  public final TextView titleField;

  private ItemPrayBinding(@NonNull MaterialCardView rootView, @NonNull ImageView archiveButton,
      @NonNull MaterialCardView contentLayout, @NonNull TextView dateField,
      @NonNull ImageView deleteButton, @NonNull TextView descriptionField,
      @NonNull ImageView editButton, @NonNull View mockContentCard,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.archiveButton = archiveButton;
    this.contentLayout = contentLayout;
    this.dateField = dateField;
    this.deleteButton = deleteButton;
    this.descriptionField = descriptionField;
    this.editButton = editButton;
    this.mockContentCard = mockContentCard;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the card root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order archive_button, date_field, delete_button, description_field,
    // edit_button, mock_content_card, title_field. Only the first absent id reaches the message.
    missingId: {
      id = R.id.archive_button;
      ImageView archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, since it reuses the root. If the root is not a
      // MaterialCardView, this throws ClassCastException rather than breaking.
      MaterialCardView contentLayout = (MaterialCardView) rootView;

      id = R.id.date_field;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.mock_content_card;
      // Because the declared type is View, any view carrying this id satisfies the lookup.
      View mockContentCard = ViewBindings.findChildViewById(rootView, id);
      if (mockContentCard == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemPrayBinding((MaterialCardView) rootView, archiveButton, contentLayout,
          dateField, deleteButton, descriptionField, editButton, mockContentCard, titleField);
    }
    // getResourceName turns the failing int id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
