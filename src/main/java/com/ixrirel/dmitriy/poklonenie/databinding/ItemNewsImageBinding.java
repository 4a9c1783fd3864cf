/*
 * Holds a typed reference to the one image of the item_news_image layout, inside a FrameLayout
 * root. inflate builds the tree and calls bind. bind finds news_image_view by id and wraps it
 * together with the root.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemNewsImageBinding implements ViewBinding {
  /**
   * Returned by getRoot as the item's outer view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView newsImageView;

  private ItemNewsImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView newsImageView) {
    this.rootView = rootView;
    this.newsImageView = newsImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.item_news_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.news_image_view;
      // The lookup covers the root's children only, and a null result sends control to the throw
      // below.
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      return new ItemNewsImageBinding((FrameLayout) rootView, newsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message always names news_image_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
