/*
 * Holds typed references to a lesson toolbar layout whose root is a Toolbar, so callers reach its
 * back image button and back label without repeated lookups. Both inflate overloads load the
 * layout and pass its root to bind. bind resolves each child by id, and either builds the holder
 * or throws an exception naming the first id it could not find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ToolbarDetailLessonBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton backButtonLesson;

  @NonNull
  public final TextView backButtonTextLesson;

  /**
   * Same object as rootView, because bind obtains it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final Toolbar detailLessonTooltoolbar;

  private ToolbarDetailLessonBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton backButtonLesson, @NonNull TextView backButtonTextLesson,
      @NonNull Toolbar detailLessonTooltoolbar) {
    this.rootView = rootView;
    this.backButtonLesson = backButtonLesson;
    this.backButtonTextLesson = backButtonTextLesson;
    this.detailLessonTooltoolbar = detailLessonTooltoolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while attachment
    // waits for the explicit addView below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_detail_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailLessonBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.back_button_lesson;
      ImageButton backButtonLesson = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLesson == null) {
        break missingId;
      }

      id = R.id.back_button_text_lesson;
      TextView backButtonTextLesson = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTextLesson == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, and only after both children
      // were found.
      Toolbar detailLessonTooltoolbar = (Toolbar) rootView;

      return new ToolbarDetailLessonBinding((Toolbar) rootView, backButtonLesson,
          backButtonTextLesson, detailLessonTooltoolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed; if
    // back_button_text_lesson is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
