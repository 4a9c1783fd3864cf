/*
 * Binds the fragment_questions_page4 layout: a previous button, a save button, a progress bar and
 * one EditText, all under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by ID in turn and builds the object only when all four
 * are present, otherwise it throws naming the first one it could not find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentQuestionsPage4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button quizPage4PreviousButton;

  @NonNull
  public final Button quizPage4SaveButton;

  @NonNull
  public final ProgressBar quizProgressBar;

  @NonNull
  public final EditText quizWhatMaterialsEditText;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentQuestionsPage4Binding(@NonNull RelativeLayout rootView,
      @NonNull Button quizPage4PreviousButton, @NonNull Button quizPage4SaveButton,
      @NonNull ProgressBar quizProgressBar, @NonNull EditText quizWhatMaterialsEditText) {
    this.rootView = rootView;
    this.quizPage4PreviousButton = quizPage4PreviousButton;
    this.quizPage4SaveButton = quizPage4SaveButton;
    this.quizProgressBar = quizProgressBar;
    this.quizWhatMaterialsEditText = quizWhatMaterialsEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither receives container layout parameters nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters. Attaching is left to the next
    // lines, so the inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_questions_page4, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsPage4Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search and is left unchanged by a break. After the block it
    // therefore names the first view, in this order, that findChildViewById could not find.
    missingId: {
      id = R.id.quiz_page4_previous_button;
      Button quizPage4PreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage4PreviousButton == null) {
        break missingId;
      }

      id = R.id.quiz_page4_save_button;
      Button quizPage4SaveButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage4SaveButton == null) {
        break missingId;
      }

      id = R.id.quiz_progress_bar;
      ProgressBar quizProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressBar == null) {
        break missingId;
      }

      id = R.id.quiz_what_materials_editText;
      EditText quizWhatMaterialsEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizWhatMaterialsEditText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentQuestionsPage4Binding((RelativeLayout) rootView, quizPage4PreviousButton,
          quizPage4SaveButton, quizProgressBar, quizWhatMaterialsEditText);
    }
    // Example: if the two buttons are found but quiz_progress_bar is not, id is
    // R.id.quiz_progress_bar, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
