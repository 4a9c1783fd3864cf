/*
 * Wraps the item_seminar_media_file layout, a LinearLayout root (also exposed as rootLayout)
 * holding a background CardView, a file-name TextView and a type ImageView. Both inflate overloads
 * end in bind. bind resolves those three children by id in order and either builds the holder or
 * throws an exception naming the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemSeminarMediaFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final CardView backgroundCardView;

  @NonNull
  public final TextView fileNameField;

  /**
   * The same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView typeImageView;

  private ItemSeminarMediaFileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView backgroundCardView, @NonNull TextView fileNameField,
      @NonNull LinearLayout rootLayout, @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.backgroundCardView = backgroundCardView;
    this.fileNameField = fileNameField;
    this.rootLayout = rootLayout;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeminarMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeminarMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seminar_media_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeminarMediaFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order background_card_view, file_name_field, type_image_view. For example,
    // if both of the last two are absent, id holds file_name_field at the break, and only that id
    // is reported.
    missingId: {
      id = R.id.background_card_view;
      CardView backgroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardView == null) {
        break missingId;
      }

      id = R.id.file_name_field;
      TextView fileNameField = ViewBindings.findChildViewById(rootView, id);
      if (fileNameField == null) {
        break missingId;
      }

      // Needs no id because it reuses the root. If the root is not a LinearLayout, this throws
      // ClassCastException instead of breaking.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.type_image_view;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      return new ItemSeminarMediaFileBinding((LinearLayout) rootView, backgroundCardView,
          fileNameField, rootLayout, typeImageView);
    }
    // getResourceName turns the failing int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
