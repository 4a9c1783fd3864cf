/*
 * Builds NewsBookmarkViewModel instances for Dagger from a news repository and a string-resource
 * use case. Both providers are stored at construction. Each get() resolves both and passes them to
 * newInstance in constructor order, so every call returns a new view model.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark;

import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsBookmarkViewModel_Factory implements Factory<NewsBookmarkViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  public NewsBookmarkViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
  }

  @Override
  public NewsBookmarkViewModel get() {
    // Resolves the repository first and then the use case, on every call.
    return newInstance(newsRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get());
  }

  public static NewsBookmarkViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    // Only wraps the two providers, and nothing is resolved at this point.
    return new NewsBookmarkViewModel_Factory(newsRepositoryProvider, getStringFromResourcesUseCaseProvider);
  }

  public static NewsBookmarkViewModel newInstance(NewsRepository newsRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase) {
    // Builds the view model directly from dependencies that are already resolved, without going
    // through the providers.
    return new NewsBookmarkViewModel(newsRepository, getStringFromResourcesUseCase);
  }
}
