/*
 * Holds references to the progress animation, the list and the included toolbar of the
 * fragment_materials_list layout, whose root is a LinearLayout. inflate builds the view tree from
 * that layout and passes its root to bind. bind checks each id in turn, builds a ToolbarBinding
 * from the included toolbar's root, and then either returns the binding or throws an exception
 * naming the first id it could not find.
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

public final class FragmentMaterialsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding object for the included toolbar layout, not the raw view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentMaterialsListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMaterialsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater pick matching layout params; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_materials_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsListBinding bind(@NonNull View rootView) {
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

      // Cast from the root instead of searched for, so rootLayout and getRoot return one object; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the included layout's root, so the nested binding exists
      // before this one is constructed.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentMaterialsListBinding((LinearLayout) rootView, progressAnimView, recycleView,
          rootLayout, binding_toolbarLayout);
    }
    // id still holds the failed lookup, so the message names exactly the first absent view in the
    // order above, such as id/progress_anim_view when the animation is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
