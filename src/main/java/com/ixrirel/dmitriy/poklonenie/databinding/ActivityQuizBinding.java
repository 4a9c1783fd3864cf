/*
 * Binds the activity_quiz layout: its LinearLayout root and the single ViewPager child with id
 * quiz_view_pager. inflate builds the tree and delegates to bind, which also works on an existing
 * tree and either returns a complete binding or throws.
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
import androidx.viewpager.widget.ViewPager;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager quizViewPager;

  private ActivityQuizBinding(@NonNull LinearLayout rootView, @NonNull ViewPager quizViewPager) {
    this.rootView = rootView;
    this.quizViewPager = quizViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root. parent, if given,
    // only supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing view can only ever be reported as quiz_view_pager.
      id = R.id.quiz_view_pager;
      ViewPager quizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quizViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id exception.
      return new ActivityQuizBinding((LinearLayout) rootView, quizViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
