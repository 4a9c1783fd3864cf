/*
 * Binds the fragment_questions_page3 layout and exposes its previous and next buttons and three
 * answer EditText fields as final, non-null fields. Both inflate overloads inflate the layout and
 * then delegate to bind, which can also be called directly on a view that is already inflated.
 * Binding either finds every required child and builds the object, or throws as soon as one is
 * absent, so no partly filled instance can exist.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentQuestionsPage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button quizPage3NextButton;

  @NonNull
  public final Button quizPage3PreviousButton;

  @NonNull
  public final EditText quizWhatAdvantagesEditText;

  @NonNull
  public final EditText quizWhatConsEditText;

  @NonNull
  public final EditText quizWhatFunctionalityEditText;

  /**
   * Reached only from bind, which guarantees that every argument is a view it has already found.
   */
  private FragmentQuestionsPage3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button quizPage3NextButton, @NonNull Button quizPage3PreviousButton,
      @NonNull EditText quizWhatAdvantagesEditText, @NonNull EditText quizWhatConsEditText,
      @NonNull EditText quizWhatFunctionalityEditText) {
    this.rootView = rootView;
    this.quizPage3NextButton = quizPage3NextButton;
    this.quizPage3PreviousButton = quizPage3PreviousButton;
    this.quizWhatAdvantagesEditText = quizWhatAdvantagesEditText;
    this.quizWhatConsEditText = quizWhatConsEditText;
    this.quizWhatFunctionalityEditText = quizWhatFunctionalityEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root keeps no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here. Passing true to the inflater would
    // return the parent, not the RelativeLayout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_questions_page3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsPage3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the next button, the previous button, then the three EditText
    // fields. id is updated before each search, so the break that leaves this block carries the ID
    // of the first view not found.
    missingId: {
      id = R.id.quiz_page3_next_button;
      Button quizPage3NextButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage3NextButton == null) {
        break missingId;
      }

      id = R.id.quiz_page3_previous_button;
      Button quizPage3PreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage3PreviousButton == null) {
        break missingId;
      }

      id = R.id.quiz_what_advantages_editText;
      EditText quizWhatAdvantagesEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizWhatAdvantagesEditText == null) {
        break missingId;
      }

      id = R.id.quiz_what_cons_editText;
      EditText quizWhatConsEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizWhatConsEditText == null) {
        break missingId;
      }

      id = R.id.quiz_what_functionality_editText;
      EditText quizWhatFunctionalityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizWhatFunctionalityEditText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; if it is not, the cast throws ClassCastException after
      // all five children were found.
      return new FragmentQuestionsPage3Binding((RelativeLayout) rootView, quizPage3NextButton,
          quizPage3PreviousButton, quizWhatAdvantagesEditText, quizWhatConsEditText,
          quizWhatFunctionalityEditText);
    }
    // Example: both buttons are present but quiz_what_advantages_editText is absent. id still
    // equals R.id.quiz_what_advantages_editText, and the exception reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
