/*
 * Binds the fragment_app_review_questionnaires layout: a ConstraintLayout root holding a
 * RecyclerView and an included toolbar, which is wrapped in a ToolbarBinding. bind checks
 * recycle_view, casts the root, then checks toolbar_layout and binds it. Only after that does it
 * call the private constructor, so a returned instance has all three parts.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentAppReviewQuestionnairesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentAppReviewQuestionnairesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout rootLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back to bind; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_app_review_questionnaires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewQuestionnairesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only its
      // children; a root of another type throws ClassCastException before toolbar_layout is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentAppReviewQuestionnairesBinding((ConstraintLayout) rootView, recycleView,
          rootLayout, binding_toolbarLayout);
    }
    // If recycle_view is missing, the message names it and toolbar_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
