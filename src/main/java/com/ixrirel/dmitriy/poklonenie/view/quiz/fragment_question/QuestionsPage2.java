/*
 * Second quiz page: three free-text answers written into the shared Quiz. It takes the Quiz from
 * the host only while the page is visible. Next fills the three fields and hands the Quiz back,
 * and Previous hands it back unchanged and returns to page 1.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuestionsPage2Binding;
import com.ixrirel.dmitriy.poklonenie.view.quiz.QuizCommunicator;

public class QuestionsPage2 extends Fragment {

  public static final String TAG = "questionsPage2";

  private FragmentQuestionsPage2Binding binding;
  private Quiz quiz;

  private QuizCommunicator quizCommunicator;

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentQuestionsPage2Binding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    quizCommunicator = (QuizCommunicator) getActivity();
    // Covers the case where the pager marked this page visible before its view existed, since
    // setUserVisibleHint then ran while quizCommunicator was still null.
    if (getUserVisibleHint()) {
      quiz = quizCommunicator.getQuiz();
    }

    binding.quizPage2PreviousButton.setOnClickListener(v -> previousButtonOnClick());
    binding.quizPage2NextButton.setOnClickListener(v -> nextButtonOnClick());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Quiz is read here or in onViewCreated, so it stays null until the page is first shown to
    // the user.
    if (isVisibleToUser && quizCommunicator != null) {
      quiz = quizCommunicator.getQuiz();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    quizCommunicator = null;
  }

  private void previousButtonOnClick() {
    // Text typed here is not copied into the Quiz on going back. Because the pager keeps the view
    // alive, the EditTexts still hold it, and a later Next stores it.
    quizCommunicator.setQuiz(quiz);
    quizCommunicator.previousPage();
  }

  private void nextButtonOnClick() {
    quizCommunicator.setQuiz(updatedQuizFieldData());
    quizCommunicator.nextPage();
  }

  /**
   * Runs only from the Next button of a visible page, by which time quiz has been read. Each call
   * overwrites all three fields, empty inputs included.
   */
  private Quiz updatedQuizFieldData() {
    quiz.setHowDidYouFindAboutProvodnik(binding.quizHowKnowEditText.getText().toString());
    quiz.setHowDoYouUseTheProgramm(binding.quizHowUseEditText.getText().toString());
    quiz.setHowCanWeHelpYouWithThis(binding.quizHowHelpEditText.getText().toString());
    return quiz;
  }

  public static Fragment newInstance() {
    return new QuestionsPage2();
  }
}
