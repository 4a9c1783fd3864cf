/*
 * Binds the prayer notebook layout: a RecyclerView, a ProgressBar, an add button, two Lottie
 * animations, the emptyLayout group with its two text fields, and an included toolbar. inflate
 * builds the tree from R.layout.fragment_prayer_notebook and passes the root to bind. bind looks
 * up each view in a fixed order and throws at the first one it cannot find. The toolbar is wrapped
 * in its own ToolbarBinding, so callers reach its views through toolbarLayout, and getRoot and
 * rootLayout return the same LinearLayout.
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

public final class FragmentPrayerNotebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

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

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LottieAnimationView swipeAnim;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under toolbar_layout rather than holding that raw view.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * bind passes the root twice, once as rootView and once as rootLayout. Several neighbouring
   * parameters share a type, such as two TextViews and two LottieAnimationViews, so swapping them
   * would still compile.
   */
  private FragmentPrayerNotebookBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyLayoutDescriptionField,
      @NonNull TextView emptyLayoutTitleField, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout rootLayout,
      @NonNull LottieAnimationView swipeAnim, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.animationView = animationView;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutDescriptionField = emptyLayoutDescriptionField;
    this.emptyLayoutTitleField = emptyLayoutTitleField;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.swipeAnim = swipeAnim;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is not attached and gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentPrayerNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating rather than inflating with attachToRoot true, since that
   * form returns the parent and bind must receive the layout's own root. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentPrayerNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prayer_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerNotebookBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // findChildViewById returns null when the root is not a ViewGroup, so such a root is reported
    // as missing add_button, the first ID tried.
    missingId: {
      id = R.id.add_button;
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

      // The root is cast rather than looked up because findChildViewById searches only its
      // descendants. If the root is not a LinearLayout, this throws ClassCastException, but only
      // after the seven lookups above have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.swipe_anim;
      LottieAnimationView swipeAnim = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnim == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before ToolbarBinding.bind, so that call only ever receives a found
      // view.
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentPrayerNotebookBinding((LinearLayout) rootView, addButton, animationView,
          emptyLayout, emptyLayoutDescriptionField, emptyLayoutTitleField, progressBar,
          recycleView, rootLayout, swipeAnim, binding_toolbarLayout);
    }
    // Reached only through a break. For example, if swipe_anim is absent, id still equals
    // R.id.swipe_anim and getResourceName gives its full name, ending in id/swipe_anim, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
