/*
 * Builds ArchivePrayViewModel instances for Dagger. Each get call takes a PrayerNotebookRepository
 * from the stored provider and passes it to newInstance, which invokes the constructor. The static
 * create method wraps a provider in a new factory so a component can hold it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive;

import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArchivePrayViewModel_Factory implements Factory<ArchivePrayViewModel> {
  // Queried again on every get call, so this factory does not decide whether one repository is
  // shared across ViewModels.
  private final Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider;

  public ArchivePrayViewModel_Factory(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider) {
    this.prayerNotebookRepositoryProvider = prayerNotebookRepositoryProvider;
  }

  @Override
  public ArchivePrayViewModel get() {
    return newInstance(prayerNotebookRepositoryProvider.get());
  }

  public static ArchivePrayViewModel_Factory create(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider) {
    return new ArchivePrayViewModel_Factory(prayerNotebookRepositoryProvider);
  }

  // Constructs the ViewModel without going through a provider, for callers that already have a
  // repository instance.
  public static ArchivePrayViewModel newInstance(
      PrayerNotebookRepository prayerNotebookRepository) {
    return new ArchivePrayViewModel(prayerNotebookRepository);
  }
}
