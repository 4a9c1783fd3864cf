/*
 * Sets the application's dayNightUseCase field from a Provider by direct assignment, so that field
 * must be non-private and visible to this package.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application;

import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvodnikApplication_MembersInjector implements MembersInjector<ProvodnikApplication> {
  private final Provider<DayNightUseCase> dayNightUseCaseProvider;

  public ProvodnikApplication_MembersInjector(Provider<DayNightUseCase> dayNightUseCaseProvider) {
    this.dayNightUseCaseProvider = dayNightUseCaseProvider;
  }

  public static MembersInjector<ProvodnikApplication> create(
      Provider<DayNightUseCase> dayNightUseCaseProvider) {
    return new ProvodnikApplication_MembersInjector(dayNightUseCaseProvider);
  }

  @Override
  public void injectMembers(ProvodnikApplication instance) {
    // get() is called on every injection, so the binding behind the provider decides whether the
    // instance is shared.
    injectDayNightUseCase(instance, dayNightUseCaseProvider.get());
  }

  public static void injectDayNightUseCase(ProvodnikApplication instance,
      DayNightUseCase dayNightUseCase) {
    instance.dayNightUseCase = dayNightUseCase;
  }
}
