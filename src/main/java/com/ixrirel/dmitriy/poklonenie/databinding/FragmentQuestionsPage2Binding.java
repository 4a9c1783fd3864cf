/*
 * Wraps the fragment_questions_page2 layout and gives typed, non-null access to its three EditText
 * fields and its previous and next buttons. Callers either inflate the layout through an inflate
 * method or pass an existing view to bind. Both paths end in bind, which looks up each child by ID
 * and hands the views to the private constructor. A missing child stops binding with an exception,
 * so a returned object holds every view.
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

public final class FragmentQuestionsPage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText quizHowHelpEditText;

  @NonNull
  public final EditText quizHowKnowEditText;

  @NonNull
  public final EditText quizHowUseEditText;

  @NonNull
  public final Button quizPage2NextButton;

  @NonNull
  public final Button quizPage2PreviousButton;

  /**
   * Private, so instances come only from bind, and only after every lookup succeeded.
   */
  private FragmentQuestionsPage2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText quizHowHelpEditText, @NonNull EditText quizHowKnowEditText,
      @NonNull EditText quizHowUseEditText, @NonNull Button quizPage2NextButton,
      @NonNull Button quizPage2PreviousButton) {
    this.rootView = rootView;
    this.quizHowHelpEditText = quizHowHelpEditText;
    this.quizHowKnowEditText = quizHowKnowEditText;
    this.quizHowUseEditText = quizHowUseEditText;
    this.quizPage2NextButton = quizPage2NextButton;
    this.quizPage2PreviousButton = quizPage2PreviousButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching is done
    // below. Passing true here would make inflate return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_questions_page2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsPage2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming exactly
    // the view that was missing, and the first missing view in this fixed order ends the search.
    missingId: {
      id = R.id.quiz_how_help_editText;
      EditText quizHowHelpEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizHowHelpEditText == null) {
        break missingId;
      }

      id = R.id.quiz_how_know_editText;
      EditText quizHowKnowEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizHowKnowEditText == null) {
        break missingId;
      }

      id = R.id.quiz_how_use_editText;
      EditText quizHowUseEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizHowUseEditText == null) {
        break missingId;
      }

      id = R.id.quiz_page2_next_button;
      Button quizPage2NextButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage2NextButton == null) {
        break missingId;
      }

      id = R.id.quiz_page2_previous_button;
      Button quizPage2PreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage2PreviousButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentQuestionsPage2Binding((RelativeLayout) rootView, quizHowHelpEditText,
          quizHowKnowEditText, quizHowUseEditText, quizPage2NextButton, quizPage2PreviousButton);
    }
    // Example: if quiz_how_help_editText is found but quiz_how_know_editText is not, id still
    // holds R.id.quiz_how_know_editText, and the message ends with that view's full resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
