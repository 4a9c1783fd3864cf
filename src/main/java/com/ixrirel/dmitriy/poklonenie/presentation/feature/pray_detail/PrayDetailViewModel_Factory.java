/*
 * Builds PrayDetailViewModel instances for Dagger. get asks the stored provider for a
 * PrayerNotebookRepository and passes it to newInstance, which calls the constructor. The static
 * create method wraps that provider in a new factory instance.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail;

import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayDetailViewModel_Factory implements Factory<PrayDetailViewModel> {
  // Called once per get, so if the binding is unscoped, each new ViewModel may receive a different
  // repository.
  private final Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider;

  public PrayDetailViewModel_Factory(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider) {
    this.prayerNotebookRepositoryProvider = prayerNotebookRepositoryProvider;
  }

  @Override
  public PrayDetailViewModel get() {
    return newInstance(prayerNotebookRepositoryProvider.get());
  }

  public static PrayDetailViewModel_Factory create(
      Provider<PrayerNotebookRepository> prayerNotebookRepositoryProvider) {
    return new PrayDetailViewModel_Factory(prayerNotebookRepositoryProvider);
  }

  // Static constructor path that needs no provider, for when a PrayerNotebookRepository is already
  // available.
  public static PrayDetailViewModel newInstance(
      PrayerNotebookRepository prayerNotebookRepository) {
    return new PrayDetailViewModel(prayerNotebookRepository);
  }
}
