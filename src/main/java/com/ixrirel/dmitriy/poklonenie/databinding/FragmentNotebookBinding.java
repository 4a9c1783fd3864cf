/*
 * Builds the notebook list screen and returns typed references to its views in one immutable
 * holder. These views are the list, an add button, a progress bar, a Lottie animation, an
 * empty-state block with title and description text, and the included toolbar. inflate creates the
 * tree and passes it to bind. bind checks each required child by id in a fixed order. The root
 * must be a LinearLayout. The first missing child ends binding with a NullPointerException naming
 * its id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentNotebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Lottie animation view found by the animation_view id. It is checked right after the add
   * button.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyLayoutDescriptionField;

  @NonNull
  public final TextView emptyLayoutTitleField;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Keeps the recycle_view spelling of its id, which differs from recycler_view used in other
   * screens.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same LinearLayout as rootView under a public name. getRoot returns the identical object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentNotebookBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyLayoutDescriptionField,
      @NonNull TextView emptyLayoutTitleField, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout rootLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.animationView = animationView;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutDescriptionField = emptyLayoutDescriptionField;
    this.emptyLayoutTitleField = emptyLayoutTitleField;
    this.progressBar = progressBar;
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
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. Attaching is
    // done by hand below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_button;
      // Each lookup searches the root's descendants. A null result stops binding at once, so views
      // after it are never looked up.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout_description_field;
      TextView emptyLayoutDescriptionField = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutDescriptionField == null) {
        break missingId;
      }

      id = R.id.empty_layout_title_field;
      TextView emptyLayoutTitleField = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitleField == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is reused as rootLayout. A non-LinearLayout root fails here with
      // ClassCastException before the toolbar check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      // Found as a plain View because it is an included layout. ToolbarBinding.bind then maps its
      // inner views and may fail on its own ids.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentNotebookBinding((LinearLayout) rootView, addButton, animationView,
          emptyLayout, emptyLayoutDescriptionField, emptyLayoutTitleField, progressBar, recycleView,
          rootLayout, binding_toolbarLayout);
    }
    // Names only the first missing view in check order. If progress_bar and recycle_view are both
    // absent, the message ends in id/progress_bar, since progress_bar is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
