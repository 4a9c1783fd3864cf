/*
 * Lets quiz pages share the Quiz with their host and move between pages.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz;

import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;

public interface QuizCommunicator {

  void setQuiz(Quiz quiz);

  Quiz getQuiz();

  void cancelQuiz();

  void nextPage();

  void previousPage();

}
