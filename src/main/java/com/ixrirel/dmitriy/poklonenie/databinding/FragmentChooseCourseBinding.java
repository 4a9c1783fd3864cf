/*
 * Binds the fragment_choose_course layout, whose LinearLayout root holds four LinearLayout
 * children found by id. bind casts the root first, then checks the four ids in a fixed order and
 * passes everything to the private constructor. The first missing id stops it with a
 * NullPointerException naming that id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentChooseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout chooseYearMainLayout;

  @NonNull
  public final LinearLayout courseObshenie;

  @NonNull
  public final LinearLayout courseOsvyashenie;

  @NonNull
  public final LinearLayout coursePoklonenie;

  @NonNull
  public final LinearLayout courseSluzhenie;

  private FragmentChooseCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseYearMainLayout, @NonNull LinearLayout courseObshenie,
      @NonNull LinearLayout courseOsvyashenie, @NonNull LinearLayout coursePoklonenie,
      @NonNull LinearLayout courseSluzhenie) {
    this.rootView = rootView;
    this.chooseYearMainLayout = chooseYearMainLayout;
    this.courseObshenie = courseObshenie;
    this.courseOsvyashenie = courseOsvyashenie;
    this.coursePoklonenie = coursePoklonenie;
    this.courseSluzhenie = courseSluzhenie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a non-null parent supplies layout
    // params and receives the view through addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-id message; no break can happen before
      // id is set.
      LinearLayout chooseYearMainLayout = (LinearLayout) rootView;

      id = R.id.course_obshenie;
      LinearLayout courseObshenie = ViewBindings.findChildViewById(rootView, id);
      if (courseObshenie == null) {
        break missingId;
      }

      id = R.id.course_osvyashenie;
      LinearLayout courseOsvyashenie = ViewBindings.findChildViewById(rootView, id);
      if (courseOsvyashenie == null) {
        break missingId;
      }

      id = R.id.course_poklonenie;
      LinearLayout coursePoklonenie = ViewBindings.findChildViewById(rootView, id);
      if (coursePoklonenie == null) {
        break missingId;
      }

      id = R.id.course_sluzhenie;
      LinearLayout courseSluzhenie = ViewBindings.findChildViewById(rootView, id);
      if (courseSluzhenie == null) {
        break missingId;
      }

      return new FragmentChooseCourseBinding((LinearLayout) rootView, chooseYearMainLayout,
          courseObshenie, courseOsvyashenie, coursePoklonenie, courseSluzhenie);
    }
    // For example, if only course_sluzhenie is absent, the three earlier checks pass and the
    // message names course_sluzhenie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
