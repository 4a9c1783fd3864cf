/*
 * Holds typed references to the views of the item_found_user layout: a ConstraintLayout root with
 * an avatar image, the CardView around it, and email, name and role texts. The inflate overloads
 * create the tree and delegate to bind. bind checks each required child in a fixed order and
 * either returns a fully populated instance or throws. The caller then reads the public final
 * fields to fill the row, and uses getRoot to place it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemFoundUserBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CardView avatarLayout;

  @NonNull
  public final TextView emailField;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final TextView roleField;

  /**
   * Set from a cast of the root rather than a lookup, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemFoundUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull CardView avatarLayout,
      @NonNull TextView emailField, @NonNull TextView nameField, @NonNull TextView roleField,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.emailField = emailField;
    this.nameField = nameField;
    this.roleField = roleField;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoundUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets none
    // from the XML until a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches by itself; attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_found_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that id, so
    // only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById returns a typed result, so a view whose id matches but whose class
      // differs fails with ClassCastException rather than null.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      CardView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.name_field;
      TextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.role_field;
      TextView roleField = ViewBindings.findChildViewById(rootView, id);
      if (roleField == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemFoundUserBinding((ConstraintLayout) rootView, avatarImageView, avatarLayout,
          emailField, nameField, roleField, rootLayout);
    }
    // The numeric id becomes a readable name such as "<package>:id/role_field" before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
