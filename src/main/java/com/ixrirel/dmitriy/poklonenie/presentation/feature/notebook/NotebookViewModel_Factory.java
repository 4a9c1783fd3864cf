/*
 * Builds NotebookViewModel instances for Dagger. Each get call pulls a NotebookRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly. The static
 * create method wraps a provider in a new factory.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook;

import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotebookViewModel_Factory implements Factory<NotebookViewModel> {
  // Read on every get call rather than once, so whether the repository is shared or fresh is up to
  // the provider, not this factory.
  private final Provider<NotebookRepository> notebookRepositoryProvider;

  public NotebookViewModel_Factory(Provider<NotebookRepository> notebookRepositoryProvider) {
    this.notebookRepositoryProvider = notebookRepositoryProvider;
  }

  @Override
  public NotebookViewModel get() {
    return newInstance(notebookRepositoryProvider.get());
  }

  public static NotebookViewModel_Factory create(
      Provider<NotebookRepository> notebookRepositoryProvider) {
    return new NotebookViewModel_Factory(notebookRepositoryProvider);
  }

  // Static route that skips providers, for callers that already hold a repository.
  public static NotebookViewModel newInstance(NotebookRepository notebookRepository) {
    return new NotebookViewModel(notebookRepository);
  }
}
