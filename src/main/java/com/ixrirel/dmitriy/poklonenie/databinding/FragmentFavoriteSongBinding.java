/*
 * Holds typed references to the views of the fragment_favorite_song layout: an empty-state image
 * and text, a RecyclerView and an included toolbar. Both inflate methods pass the inflated root to
 * bind. bind resolves every child in turn and builds the object through the private constructor,
 * throwing with the resource name of the first view it cannot find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentFavoriteSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteEmptyDataImage;

  @NonNull
  public final TextView favoriteEmptyDataText;

  /**
   * Wraps the included toolbar through ToolbarBinding rather than holding the raw view.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentFavoriteSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteEmptyDataImage, @NonNull TextView favoriteEmptyDataText,
      @NonNull ToolbarBinding layoutToolbar, @NonNull RecyclerView recycleView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.favoriteEmptyDataImage = favoriteEmptyDataImage;
    this.favoriteEmptyDataText = favoriteEmptyDataText;
    this.layoutToolbar = layoutToolbar;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only lends layout params, and
    // addView below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSongBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and breaks here, skipping the return.
    // For example, if favorite_empty_data_image is found but favorite_empty_data_text is not, id
    // is R.id.favorite_empty_data_text when the throw below runs.
    missingId: {
      id = R.id.favorite_empty_data_image;
      ImageView favoriteEmptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyDataImage == null) {
        break missingId;
      }

      id = R.id.favorite_empty_data_text;
      TextView favoriteEmptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyDataText == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and may throw before recycle_view is
      // ever looked up.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by a cast, so the root passed to bind must be a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentFavoriteSongBinding((ConstraintLayout) rootView, favoriteEmptyDataImage,
          favoriteEmptyDataText, binding_layoutToolbar, recycleView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
