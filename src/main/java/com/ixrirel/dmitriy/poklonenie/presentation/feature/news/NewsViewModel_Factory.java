/*
 * Builds NewsViewModel instances for Dagger from four dependencies: a news repository, a
 * string-resource use case, a user repository and an auth manager. The providers are stored at
 * construction. Each get() asks every provider for a value and passes the results to newInstance
 * in constructor order, producing a new view model each time.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news;

import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Kept as a provider, not as an instance, so the repository is resolved only when a view model
   * is built.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Queries the providers left to right on every call. The providers' own bindings decide
    // whether the returned objects are fresh or shared.
    return newInstance(newsRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get(), userRepositoryProvider.get(), authManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    // Only stores the providers, and no dependency is resolved until get() runs.
    return new NewsViewModel_Factory(newsRepositoryProvider, getStringFromResourcesUseCaseProvider, userRepositoryProvider, authManagerProvider);
  }

  public static NewsViewModel newInstance(NewsRepository newsRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase,
      UserRepository userRepository, AuthManager authManager) {
    // Lets code build a NewsViewModel directly when all four dependencies are already available,
    // bypassing the providers.
    return new NewsViewModel(newsRepository, getStringFromResourcesUseCase, userRepository, authManager);
  }
}
