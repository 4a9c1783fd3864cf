/*
 * Declares the method through which an AppReviewQuestionnairesFragment receives its injected
 * dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires;

public interface AppReviewQuestionnairesFragment_GeneratedInjector {
  void injectAppReviewQuestionnairesFragment(AppReviewQuestionnairesFragment appReviewQuestionnairesFragment);
}
