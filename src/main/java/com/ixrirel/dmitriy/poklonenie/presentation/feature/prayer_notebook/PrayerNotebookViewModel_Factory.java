/*
 * Builds PrayerNotebookViewModel instances for Dagger from two dependencies, a
 * PrayerNotebookRepository and a PrayerNotebookTeachUseCase. Each get call pulls one of each from
 * its provider, repository first, then passes both to newInstance in the order the constructor
 * declares them. The static create method wraps both providers in a new factory.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook;

import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.PrayerNotebookTeachUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayerNotebookViewModel_Factory implements Factory<PrayerNotebookViewModel> {
  // Queried on every get call, so this factory never caches a repository between ViewModels.
  private final Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider;

  // Also resolved anew on each get call, right after the repository has been resolved.
  private final Provider<PrayerNotebookTeachUseCase> prayerNotebookTeachUseCaseProvider;

  public PrayerNotebookViewModel_Factory(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider,
      Provider<PrayerNotebookTeachUseCase> prayerNotebookTeachUseCaseProvider) {
    this.prayerNotebookRepositoryProvider = prayerNotebookRepositoryProvider;
    this.prayerNotebookTeachUseCaseProvider = prayerNotebookTeachUseCaseProvider;
  }

  @Override
  public PrayerNotebookViewModel get() {
    return newInstance(prayerNotebookRepositoryProvider.get(), prayerNotebookTeachUseCaseProvider.get());
  }

  public static PrayerNotebookViewModel_Factory create(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider,
      Provider<PrayerNotebookTeachUseCase> prayerNotebookTeachUseCaseProvider) {
    return new PrayerNotebookViewModel_Factory(prayerNotebookRepositoryProvider, prayerNotebookTeachUseCaseProvider);
  }

  // Builds the ViewModel straight from already resolved dependencies. The argument order matches
  // the constructor: repository first, then the use case.
  public static PrayerNotebookViewModel newInstance(
      PrayerNotebookRepository prayerNotebookRepository,
      PrayerNotebookTeachUseCase prayerNotebookTeachUseCase) {
    return new PrayerNotebookViewModel(prayerNotebookRepository, prayerNotebookTeachUseCase);
  }
}
