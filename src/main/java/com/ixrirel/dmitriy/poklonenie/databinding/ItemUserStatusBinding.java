/*
 * Gives typed access to one user-status row. inflate builds the item_user_status views and passes
 * the root to bind. bind resolves the code and name TextViews by id and throws
 * NullPointerException naming the first one that is missing. getRoot returns the LinearLayout
 * root.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Binds item_user_status: a status name and its numeric code. rootLayout is the root itself.
 */
public final class ItemUserStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeField;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemUserStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView codeField,
      @NonNull TextView nameField, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.codeField = codeField;
    this.nameField = nameField;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the row LayoutParams without adding it. It is
    // added below only when asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_field;
      TextView codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.name_field;
      TextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both child lookups
      // have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemUserStatusBinding((LinearLayout) rootView, codeField, nameField, rootLayout);
    }
    // This is reached only through a break, and id holds the view that was not found. For example,
    // it is R.id.name_field when code_field exists but name_field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
