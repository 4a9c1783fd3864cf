/*
 * Builds NoteDetailViewModel instances for Dagger from a NotebookRepository provider that is
 * stored at construction. Each get() resolves the repository and hands it to newInstance, so every
 * call yields a new view model. create() wraps a provider, and newInstance accepts a repository
 * that is already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail;

import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailViewModel_Factory implements Factory<NoteDetailViewModel> {
  private final Provider<NotebookRepository> notebookRepositoryProvider;

  public NoteDetailViewModel_Factory(
      Provider<NotebookRepository> notebookRepositoryProvider) {
    this.notebookRepositoryProvider = notebookRepositoryProvider;
  }

  @Override
  public NoteDetailViewModel get() {
    // Asks the provider for a repository on each call, and that provider's binding decides whether
    // the repository is shared.
    return newInstance(notebookRepositoryProvider.get());
  }

  public static NoteDetailViewModel_Factory create(
      Provider<NotebookRepository> notebookRepositoryProvider) {
    return new NoteDetailViewModel_Factory(notebookRepositoryProvider);
  }

  public static NoteDetailViewModel newInstance(NotebookRepository notebookRepository) {
    // Lets code construct the view model directly when a repository is already available.
    return new NoteDetailViewModel(notebookRepository);
  }
}
