/*
 * Produces AppReviewQuestionnairesViewModel instances for Dagger, with a QuestionnairesRepository
 * as the only dependency. create() wraps the repository provider in a new factory. get() resolves
 * that provider on every call and hands the result to newInstance, which runs the constructor.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires;

import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewQuestionnairesViewModel_Factory implements Factory<AppReviewQuestionnairesViewModel> {
  private final Provider<QuestionnairesRepository> questionnairesRepositoryProvider;

  public AppReviewQuestionnairesViewModel_Factory(
      Provider<QuestionnairesRepository> questionnairesRepositoryProvider) {
    this.questionnairesRepositoryProvider = questionnairesRepositoryProvider;
  }

  @Override
  public AppReviewQuestionnairesViewModel get() {
    // Each call builds a fresh view model, and the repository's provider alone decides whether the
    // repository is shared.
    return newInstance(questionnairesRepositoryProvider.get());
  }

  public static AppReviewQuestionnairesViewModel_Factory create(
      Provider<QuestionnairesRepository> questionnairesRepositoryProvider) {
    return new AppReviewQuestionnairesViewModel_Factory(questionnairesRepositoryProvider);
  }

  /**
   * Static, so it can also be called with a repository that is already resolved.
   */
  public static AppReviewQuestionnairesViewModel newInstance(
      QuestionnairesRepository questionnairesRepository) {
    return new AppReviewQuestionnairesViewModel(questionnairesRepository);
  }
}
