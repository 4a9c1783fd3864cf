/*
 * Builds ProfileViewModel instances for Dagger from three providers: a UserRepository, an
 * AuthManager and a DayNightUseCase. The providers are stored once, when the factory is
 * constructed or made through create(). Each get() call then asks every provider again and passes
 * the results to newInstance, which is the one place that calls the view model's constructor.
 * Whether a dependency is shared between view models depends on how its provider is scoped, not on
 * this class.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile;

import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DayNightUseCase> dayNightUseCaseProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<DayNightUseCase> dayNightUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.dayNightUseCaseProvider = dayNightUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments go in the order of the ProfileViewModel constructor: repository, auth manager,
    // then day/night use case.
    return newInstance(userRepositoryProvider.get(), authManagerProvider.get(), dayNightUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<DayNightUseCase> dayNightUseCaseProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, authManagerProvider, dayNightUseCaseProvider);
  }

  /**
   * Static, so callers that already hold resolved instances can build the view model without any
   * providers.
   */
  public static ProfileViewModel newInstance(UserRepository userRepository, AuthManager authManager,
      DayNightUseCase dayNightUseCase) {
    return new ProfileViewModel(userRepository, authManager, dayNightUseCase);
  }
}
