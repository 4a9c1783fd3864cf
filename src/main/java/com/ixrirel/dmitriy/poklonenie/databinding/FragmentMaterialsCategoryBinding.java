/*
 * Holds references to the progress animation, the list and the included toolbar of the
 * fragment_materials_category layout, whose root is a LinearLayout. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks views up by id and wraps the included toolbar
 * in its own ToolbarBinding. It then either returns the binding or throws an exception naming the
 * first absent id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentMaterialsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding rather than a view: the included toolbar's inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentMaterialsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressAnimView, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout rootLayout, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.progressAnimView = progressAnimView;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_materials_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.progress_anim_view;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than found, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The view found under toolbar_layout is handed to ToolbarBinding.bind, so the toolbar's
      // inner views are resolved before this binding is created.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentMaterialsCategoryBinding((LinearLayout) rootView,  progressAnimView,
          recycleView, rootLayout, binding_toolbarLayout);
    }
    // Only reached through a break, with id left at the lookup that returned null; an absent list,
    // for example, yields a message ending in id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
