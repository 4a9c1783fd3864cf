/*
 * Builds AdministrationViewModel instances for Dagger. The factory holds a provider for each of
 * the two repositories, and each request fetches one value from each provider and passes both to
 * the constructor.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration;

import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdministrationViewModel_Factory implements Factory<AdministrationViewModel> {
  /**
   * The providers are stored rather than resolved, so no repository is obtained until get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuestionnairesRepository> questionnairesRepositoryProvider;

  public AdministrationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<QuestionnairesRepository> questionnairesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.questionnairesRepositoryProvider = questionnairesRepositoryProvider;
  }

  @Override
  public AdministrationViewModel get() {
    // Every call builds a new ViewModel. Whether the repositories are shared between ViewModels
    // depends only on how the supplied providers are scoped.
    return newInstance(userRepositoryProvider.get(), questionnairesRepositoryProvider.get());
  }

  public static AdministrationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuestionnairesRepository> questionnairesRepositoryProvider) {
    return new AdministrationViewModel_Factory(userRepositoryProvider, questionnairesRepositoryProvider);
  }

  /**
   * This builds from repositories the caller already holds and skips the providers. get()
   * delegates here, so any change to construction belongs in this method.
   */
  public static AdministrationViewModel newInstance(UserRepository userRepository,
      QuestionnairesRepository questionnairesRepository) {
    return new AdministrationViewModel(userRepository, questionnairesRepository);
  }
}
