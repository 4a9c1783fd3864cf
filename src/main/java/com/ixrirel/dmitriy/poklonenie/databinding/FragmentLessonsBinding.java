/*
 * Binds the lessons screen layout, a CoordinatorLayout holding three RecyclerViews, course and
 * seminar sections and two included layouts. The inflate methods create the layout and hand its
 * root to bind. bind looks up thirteen child ids in a fixed order, stops at the first one missing
 * and throws with its resource name. The two included layouts are not kept as plain views: each
 * found view is wrapped in its own binding object, built by LayoutErrorBinding.bind and
 * ToolbarBinding.bind. The root must be a CoordinatorLayout, and it is kept both as getRoot and as
 * rootLayout.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentLessonsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allCoursesButton;

  @NonNull
  public final TextView allMaterialsButton;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final RecyclerView courseRecyclerView;

  /**
   * This field holds a binding for the included error layout, not a view; the included root and
   * its children are reached through it.
   */
  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView materialsRecyclerView;

  /**
   * This field is not found by id: bind sets it to the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView selectedCourseTitleField;

  @NonNull
  public final LinearLayout seminarLayout;

  /**
   * This field holds a binding for the included toolbar layout, built from the view found under
   * the toolbar_layout id.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentLessonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allCoursesButton, @NonNull TextView allMaterialsButton,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseRecyclerView,
      @NonNull LayoutErrorBinding includeLayoutError,
      @NonNull RecyclerView lessonRecyclerView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView materialsRecyclerView, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView selectedCourseTitleField, @NonNull LinearLayout seminarLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.allCoursesButton = allCoursesButton;
    this.allMaterialsButton = allMaterialsButton;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.courseLayout = courseLayout;
    this.courseRecyclerView = courseRecyclerView;
    this.includeLayoutError = includeLayoutError;
    this.lessonRecyclerView = lessonRecyclerView;
    this.linearLayout = linearLayout;
    this.materialsRecyclerView = materialsRecyclerView;
    this.rootLayout = rootLayout;
    this.selectedCourseTitleField = selectedCourseTitleField;
    this.seminarLayout = seminarLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns this layout's root even when attaching; the
    // addView call then attaches it. This way bind always gets the CoordinatorLayout, not parent.
    // Asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order follows the field order, so of several missing views only the first in that
    // order is named.
    missingId: {
      id = R.id.all_courses_button;
      TextView allCoursesButton = ViewBindings.findChildViewById(rootView, id);
      if (allCoursesButton == null) {
        break missingId;
      }

      id = R.id.all_materials_button;
      TextView allMaterialsButton = ViewBindings.findChildViewById(rootView, id);
      if (allMaterialsButton == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_recycler_view;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_layout_error;
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      // The included view is bound right here, so any check inside LayoutErrorBinding.bind runs
      // before the remaining lookups. Whatever that call throws passes straight out of this method
      // and does not go through the missingId message below.
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.lesson_recycler_view;
      RecyclerView lessonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.materials_recycler_view;
      RecyclerView materialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecyclerView == null) {
        break missingId;
      }

      // This cast is not checked: a root of another type throws ClassCastException here, after ten
      // lookups have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.selected_course_title_field;
      TextView selectedCourseTitleField = ViewBindings.findChildViewById(rootView, id);
      if (selectedCourseTitleField == null) {
        break missingId;
      }

      id = R.id.seminar_layout;
      LinearLayout seminarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seminarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This is the last lookup. If only the toolbar include is missing, id stays
      // R.id.toolbar_layout, and the message names that include rather than any id inside the
      // toolbar.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // All thirteen lookups succeeded and both included bindings were built, so every argument is
      // non-null.
      return new FragmentLessonsBinding((CoordinatorLayout) rootView, allCoursesButton,
          allMaterialsButton, appbarLayout, collapsingToolbarLayout, courseLayout,
          courseRecyclerView, binding_includeLayoutError, lessonRecyclerView, linearLayout,
          materialsRecyclerView, rootLayout, selectedCourseTitleField, seminarLayout,
          binding_toolbarLayout);
    }
    // Example: if course_recycler_view is missing, the five lookups before it succeed and the
    // break fires with id set to R.id.course_recycler_view. Neither included binding is created,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
