/*
 * Holds typed references to the views of the item_news_category layout: a LinearLayout root with
 * an icon image and a title text. Both inflate overloads build the tree and hand it to bind. bind
 * looks up the two children and reuses the root as rootLayout. It returns a complete instance, or
 * throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemNewsCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also kept in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleField;

  private ItemNewsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent yields layout params while false keeps the view detached until the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // icon_image_view is looked up before title_field, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Cast rather than looked up because the root is the layout; a root of another type throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ItemNewsCategoryBinding((LinearLayout) rootView, iconImageView, rootLayout,
          titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is resolved to a name like "<package>:id/title_field" for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
