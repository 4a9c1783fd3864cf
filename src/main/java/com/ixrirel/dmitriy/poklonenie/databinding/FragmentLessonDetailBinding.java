/*
 * Holds direct references to the views of the lesson detail layout, so callers reach them without
 * repeated id lookups. Callers get an instance in one of two ways: from an inflate method, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already
 * inflated. bind resolves twelve child ids one after another and builds the object only after
 * every lookup has found a view. The root must be a CoordinatorLayout, and that same object is
 * kept both as the value of getRoot and as the rootLayout field.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentLessonDetailBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final TextView keyPlaceField;

  @NonNull
  public final TextView keyVerse;

  @NonNull
  public final ImageView lessonImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is not found by id: bind fills it with the root view itself, cast to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textField;

  @NonNull
  public final ImageView toPdfButton;

  @NonNull
  public final ProgressBar toPdfProgressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLessonDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView descriptionField, @NonNull TextView keyPlaceField,
      @NonNull TextView keyVerse, @NonNull ImageView lessonImageView,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView textField,
      @NonNull ImageView toPdfButton, @NonNull ProgressBar toPdfProgressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.descriptionField = descriptionField;
    this.keyPlaceField = keyPlaceField;
    this.keyVerse = keyVerse;
    this.lessonImageView = lessonImageView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textField = textField;
    this.toPdfButton = toPdfButton;
    this.toPdfProgressBar = toPdfProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root is inflated and returned without being attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attaching, so that it returns the layout's own
    // root instead of parent. The root is then added by hand when asked, and bind always receives
    // the layout root. Asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, and the lookups run in a fixed order, so when
    // several views are absent only the first one in this order is reported.
    missingId: {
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

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.key_place_field;
      TextView keyPlaceField = ViewBindings.findChildViewById(rootView, id);
      if (keyPlaceField == null) {
        break missingId;
      }

      id = R.id.key_verse;
      TextView keyVerse = ViewBindings.findChildViewById(rootView, id);
      if (keyVerse == null) {
        break missingId;
      }

      id = R.id.lesson_image_view;
      ImageView lessonImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast is not checked: a root that is not a CoordinatorLayout throws ClassCastException
      // here, after seven lookups have already succeeded and before the remaining five run.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_field;
      TextView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.to_pdf_button;
      ImageView toPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (toPdfButton == null) {
        break missingId;
      }

      id = R.id.to_pdf_progress_bar;
      ProgressBar toPdfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toPdfProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned a view, so every argument is
      // non-null.
      return new FragmentLessonDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbarLayout, descriptionField, keyPlaceField, keyVerse, lessonImageView,
          progressBar, rootLayout, scrollView, textField, toPdfButton, toPdfProgressBar, toolbar);
    }
    // Example: if key_verse is the only missing view, the four lookups before it succeed and the
    // break leaves id set to R.id.key_verse. getResourceName then turns that id into a name of the
    // form package:id/key_verse, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
