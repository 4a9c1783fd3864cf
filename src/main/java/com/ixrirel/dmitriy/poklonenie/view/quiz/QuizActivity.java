/*
 * Hosts a four-page questionnaire in a ViewPager and owns the single Quiz that the pages share.
 * onCreate seeds an empty Quiz. Each page reads it through getQuiz, hands it back with setQuiz,
 * then calls nextPage or previousPage. Touch swiping is consumed, so the page changes only through
 * these calls, and cancelQuiz finishes the activity.
 */
package com.ixrirel.dmitriy.poklonenie.view.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz;
import com.ixrirel.dmitriy.poklonenie.databinding.ActivityQuizBinding;
import com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question.QuestionsPage1;
import com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question.QuestionsPage2;
import com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question.QuestionsPage3;
import com.ixrirel.dmitriy.poklonenie.view.quiz.fragment_question.QuestionsPage4;

public class QuizActivity extends AppCompatActivity implements QuizCommunicator {

  /**
   * Pages change this same object through its setters and pass it back, so it collects every
   * page's answers.
   */
  private Quiz quiz;
  private ActivityQuizBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityQuizBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Set before the pager is built, so a page that reads it as soon as its view exists never gets
    // null.
    quiz = createEmptyQuiz();
    setupViewPager(getSupportFragmentManager());
  }

  @Override
  public void setQuiz(Quiz quiz) {
    this.quiz = quiz;
  }

  @Override
  public Quiz getQuiz() {
    return quiz;
  }

  @Override
  public void cancelQuiz() {
    finish();
  }

  @Override
  public void nextPage() {
    // Positions run from 0 to 3 because getCount is 4. From page 3 the target 4 fails the check,
    // so Next on the last page does nothing.
    int position = binding.quizViewPager.getCurrentItem() + 1;
    if (position <= 3 && position >= 0) {
      binding.quizViewPager.setCurrentItem(position);
    }
  }

  @Override
  public void previousPage() {
    // From page 0 the target is -1, which the range check rejects, so the first page stays put.
    int position = binding.quizViewPager.getCurrentItem() - 1;
    if (position <= 3 && position >= 0) {
      binding.quizViewPager.setCurrentItem(position);
    }
  }

  private void setupViewPager(FragmentManager fragmentManager) {
    // prohibit scrolling page by page
    binding.quizViewPager.setOnTouchListener((v, event) -> true);
    // A limit of 4 is more than the three neighbours four pages can have, so every page's view and
    // typed text stay alive while moving back and forth.
    binding.quizViewPager.setOffscreenPageLimit(4);
    // The pages read the quiz in setUserVisibleHint, so the adapter keeps that behaviour.
    binding.quizViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
      @Override
      public Fragment getItem(int position) {
        // Any position past 2 yields the last page; getCount keeps positions within 0 to 3.
        switch (position) {
          case 0: return QuestionsPage1.newInstance();
          case 1: return QuestionsPage2.newInstance();
          case 2: return QuestionsPage3.newInstance();
          default: return QuestionsPage4.newInstance();
        }
      }

      @Override
      public int getCount() {
        return 4;
      }
    });
  }

  private Quiz createEmptyQuiz() {
    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
    // With no signed-in user the quiz is still created, with an empty uid.
    String uid = "";
    if (firebaseUser != null) {
      uid = firebaseUser.getUid();
    }

    // Every text answer starts empty, the second-to-last argument is the current time in
    // milliseconds, and the last is false.
    return new Quiz(
      uid,
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      System.currentTimeMillis(),
      false
    );
  }
}
