/*
 * Last quiz page: takes the materials answer, then sends the completed Quiz to Firestore through
 * QuestionnairesRemoteDataSource. Save swaps the button for a progress bar. Depending on how the
 * task ends, a success dialog offers to end the quiz, or an error dialog restores the button so
 * the user can try again. Previous hands the Quiz back and returns to page 3.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuestionsPage4Binding;
import com.ixrirel.dmitriy.poklonenie.view.quiz.QuizCommunicator;

public class QuestionsPage4 extends Fragment {

  public static final String TAG = "questionsPage4";

  private Quiz quiz;
  private FragmentQuestionsPage4Binding binding;
  private QuizCommunicator quizCommunicator;

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentQuestionsPage4Binding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The cast succeeds only when the host implements QuizCommunicator, as QuizActivity does.
    quizCommunicator = (QuizCommunicator) getActivity();
    if (getUserVisibleHint()) {
      quiz = quizCommunicator.getQuiz();
    }

    binding.quizPage4PreviousButton.setOnClickListener(v -> previousButtonOnClick());
    binding.quizPage4SaveButton.setOnClickListener(v -> saveButtonOnClick());

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // quiz is also read in onViewCreated when the hint arrived before the view existed.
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
    // Page 4's answer is not copied on the way back; the EditText keeps it while the view lives.
    quizCommunicator.setQuiz(quiz);
    quizCommunicator.previousPage();
  }

  /**
   * Swaps the button for the progress bar and stores the quiz; the button stays hidden until
   * hideProgress() runs.
   */
  private void saveButtonOnClick() {
    showProgress();
    // The answers are copied and handed to the host before the upload starts, so the host holds
    // them whatever the upload's outcome.
    quiz = updatedQuizFieldData();
    quizCommunicator.setQuiz(quiz);
    // A new data source is built on each click over the default Firestore instance. The listeners
    // run only when the task finishes, which may be after the fragment has lost its activity.
    new QuestionnairesRemoteDataSource(FirebaseFirestore.getInstance()).saveUserQuiz(quiz)
      .addOnSuccessListener(unused -> showSuccesQuizDialog())
      .addOnFailureListener(this::showErrorQuizDialog);
  }

  private Quiz updatedQuizFieldData() {
    // This page fills one field; the other answers came from the earlier pages through the shared
    // Quiz.
    quiz.setAreMaterialsNeeded(binding.quizWhatMaterialsEditText.getText().toString());
    return quiz;
  }

  public void showProgress() {
    binding.quizProgressBar.setVisibility(View.VISIBLE);
    binding.quizPage4SaveButton.setVisibility(View.INVISIBLE);
  }

  public void hideProgress() {
    // Called from the error dialog, both from its button and when it is cancelled with back or an
    // outside touch, so a failed save always gets its Save button back for a retry.
    binding.quizProgressBar.setVisibility(View.GONE);
    binding.quizPage4SaveButton.setVisibility(View.VISIBLE);
  }

  private void showSuccesQuizDialog() {
    // Without an activity no dialog appears and the progress bar stays shown. Closing the dialog
    // calls cancelQuiz, which finishes the host activity.
    if (getActivity() != null) {
      new AlertDialog.Builder(getActivity())
        .setTitle("Опрос сохранен!")
        .setMessage("Спасибо что уделили время! Мы обязательно учтем ваши пожелания.")
        .setPositiveButton("Закрыть", (dialog, which) -> quizCommunicator.cancelQuiz())
        .show();
    }
  }

  private void showErrorQuizDialog(Exception exception) {
    if (getActivity() != null) {
      Log.d("myLog", "showErrorQuizDialog: ");
      // Pressing Save again resends the same Quiz with the current text of the materials field.
      new AlertDialog.Builder(getActivity())
        .setTitle("Ошибка!")
        .setMessage(
          "Упс. Что то пошло не так. Мы не смогли сохранить опрос. Попробуйте еще раз.")
        .setPositiveButton("Хорошо", (dialog, which) -> hideProgress())
        .setOnCancelListener(dialog -> hideProgress())
        .show();
    }
  }

  public static Fragment newInstance() {
    return new QuestionsPage4();
  }
}
