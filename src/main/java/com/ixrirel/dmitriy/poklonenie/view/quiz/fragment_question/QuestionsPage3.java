/*
 * Third quiz page: three free-text answers on advantages, drawbacks and wanted functionality. The
 * page reads the host's Quiz when it becomes visible. Next fills the three fields and hands the
 * Quiz back before moving to page 4, and Previous hands it back untouched and returns to page 2.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuestionsPage3Binding;
import com.ixrirel.dmitriy.poklonenie.view.quiz.QuizCommunicator;

public class QuestionsPage3 extends Fragment {

    public static final String TAG = "questionsPage3";

    private FragmentQuestionsPage3Binding binding;
    private Quiz quiz;

    private QuizCommunicator quizCommunicator;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestionsPage3Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        quizCommunicator = (QuizCommunicator) getActivity();
        // getUserVisibleHint is true here only if the pager made this page current before its view
        // existed; otherwise quiz waits for setUserVisibleHint.
        if (getUserVisibleHint()) {
            quiz = quizCommunicator.getQuiz();
        }

        binding.quizPage3PreviousButton.setOnClickListener(v -> previousButtonOnClick());
        binding.quizPage3NextButton.setOnClickListener(v -> nextButtonOnClick());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // quiz is read here or in onViewCreated. Until the page is first shown it is null, and the
        // buttons pass null on.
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
        // Passes the Quiz on as it was read, so edits on this page reach it only through Next.
        quizCommunicator.setQuiz(quiz);
        quizCommunicator.previousPage();
    }

    private void nextButtonOnClick() {
        // setQuiz runs first, so page 4 reads the filled Quiz when nextPage makes it visible.
        quizCommunicator.setQuiz(updatedQuizFieldData());
        quizCommunicator.nextPage();
    }

    private Quiz updatedQuizFieldData() {
        // Each call replaces the three answers with the current text, so pressing Next again after
        // a revisit overwrites the earlier values.
        quiz.setWhatAreTheAdvantages(binding.quizWhatAdvantagesEditText.getText().toString());
        quiz.setWhatAreTheCons(binding.quizWhatConsEditText.getText().toString());
        quiz.setWhatAdditionalFunctionality(binding.quizWhatFunctionalityEditText.getText().toString());
        return quiz;
    }

    public static Fragment newInstance() {
        return new QuestionsPage3();
    }
}
