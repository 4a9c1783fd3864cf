/*
 * Binds the lesson plan layout: a RelativeLayout root holding an EditText and a floating save
 * button. inflate creates the layout and passes its root to bind. bind looks up the two children
 * by id and builds the object only when both exist; otherwise it throws with the resource name of
 * the missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentLessonPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton lessonPlanSaveButton;

  @NonNull
  public final EditText lessonPlanView;

  private FragmentLessonPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton lessonPlanSaveButton, @NonNull EditText lessonPlanView) {
    this.rootView = rootView;
    this.lessonPlanSaveButton = lessonPlanSaveButton;
    this.lessonPlanView = lessonPlanView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root rather than parent.
    // When asked, addView attaches the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lesson_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The save button is looked up first, so if both views are absent the message names
    // lessonPlanSaveButton.
    missingId: {
      id = R.id.lessonPlanSaveButton;
      FloatingActionButton lessonPlanSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlanSaveButton == null) {
        break missingId;
      }

      id = R.id.lessonPlanView;
      EditText lessonPlanView = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlanView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with
      // ClassCastException, even though both children were found.
      return new FragmentLessonPlanBinding((RelativeLayout) rootView, lessonPlanSaveButton,
          lessonPlanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
