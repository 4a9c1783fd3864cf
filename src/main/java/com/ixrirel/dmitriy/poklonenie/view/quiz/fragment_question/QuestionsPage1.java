/*
 * First quiz page: collects city, church, denomination and a status chosen in a radio group, with
 * a free-text field shown only for the "other" status. On Next it copies the inputs into the Quiz
 * taken from the host, hands it back with setQuiz and moves to page 2; Cancel finishes the quiz.
 * Unlike the later pages, it reads the Quiz in onViewCreated whether or not it is visible, so the
 * opening page has it at once.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.ixrirel.dmitriy.poklonenie.R;
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuestionsPage1Binding;
import com.ixrirel.dmitriy.poklonenie.view.quiz.QuizCommunicator;

public class QuestionsPage1 extends Fragment {

  public static final String TAG = "questionsPage1";

  private FragmentQuestionsPage1Binding binding;
  /**
   * This is the activity's own object, so the setters below change the shared answers directly.
   */
  private Quiz quiz;

  private QuizCommunicator quizCommunicator;

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentQuestionsPage1Binding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The host must implement QuizCommunicator; any other activity makes this cast throw
    // ClassCastException.
    quizCommunicator = (QuizCommunicator) getActivity();
    if (quizCommunicator != null) {
      quiz = quizCommunicator.getQuiz();
    }
    setRadioGroupOnCheckedChangeListener();

    binding.quizPage1CancelButton.setOnClickListener(v -> cancelButtonOnClick());
    binding.quizPage1NextButton.setOnClickListener(v -> nextButtonOnClick());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Refreshes the reference when the page comes back into view. The refresh is skipped before
    // onViewCreated and after onDestroyView, when the communicator is null.
    if (isVisibleToUser && quizCommunicator != null) {
      quiz = quizCommunicator.getQuiz();
    }
  }

  private void setRadioGroupOnCheckedChangeListener() {
    binding.quizStatusRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // INVISIBLE keeps the hidden field's space in the layout, so selecting another status does
      // not shift the views below it.
      if (checkedId == R.id.quiz_radio_button_other) {
        binding.quizOtherStatusEditText.setVisibility(View.VISIBLE);
      } else {
        binding.quizOtherStatusEditText.setVisibility(View.INVISIBLE);
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared with the view, so a later setUserVisibleHint finds null and skips the refresh.
    quizCommunicator = null;
  }

  private void cancelButtonOnClick() {
    quizCommunicator.cancelQuiz();
  }

  private void nextButtonOnClick() {
    // The answers are written before paging, so page 2 already sees them when nextPage makes it
    // visible and it reads the Quiz.
    quizCommunicator.setQuiz(updatedQuizFieldData());
    quizCommunicator.nextPage();
  }

  private Quiz updatedQuizFieldData() {
    int checkedId = binding.quizStatusRadioGroup.getCheckedRadioButtonId();
    // getCheckedRadioButtonId returns -1 when nothing is selected; in that case the status is
    // stored as an empty string.
    RadioButton checkedButton = checkedId == -1 ? null : binding.getRoot().findViewById(checkedId);
    quiz.setCity(binding.quizCityEditText.getText().toString());
    quiz.setChurch(binding.quizChurchEditText.getText().toString());
    quiz.setDenomination(binding.quizDenominationEditText.getText().toString());
    quiz.setStatus(checkedButton == null ? "" : checkedButton.getText().toString());
    // The free text counts only with the "other" option, the one that shows the field.
    quiz.setOtherStatus(checkedId == R.id.quiz_radio_button_other ? binding.quizOtherStatusEditText.getText().toString() : "");
    return quiz;
  }

  public static Fragment newInstance() {
    return new QuestionsPage1();
  }
}
