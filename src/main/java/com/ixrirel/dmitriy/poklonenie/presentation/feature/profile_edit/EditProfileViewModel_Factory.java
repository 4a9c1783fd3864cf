/*
 * Creates EditProfileViewModel instances for Dagger from four providers: a user repository, a
 * network connectivity use case, an auth manager and the Application. The constructor and create()
 * only store the providers. get() resolves all four on every call and forwards them to
 * newInstance, the single place that calls the view model constructor. If that constructor's
 * parameters change, the fields, get() and newInstance must change with it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit;

import android.app.Application;

import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.NetworkConnectivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkConnectivityUseCase> networkConnectivityUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Application is a Context subclass, so through this provider the view model receives a context
   * that belongs to the whole app.
   */
  private final Provider<Application> applicationProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectivityUseCase> networkConnectivityUseCaseProvider,
      Provider<AuthManager> authManagerProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectivityUseCaseProvider = networkConnectivityUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Providers are read in the same order as the EditProfileViewModel constructor parameters.
    return newInstance(userRepositoryProvider.get(), networkConnectivityUseCaseProvider.get(), authManagerProvider.get(), applicationProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectivityUseCase> networkConnectivityUseCaseProvider,
      Provider<AuthManager> authManagerProvider, Provider<Application> applicationProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider, networkConnectivityUseCaseProvider, authManagerProvider, applicationProvider);
  }

  /**
   * Static, so the view model can also be built directly from instances that are already resolved.
   */
  public static EditProfileViewModel newInstance(UserRepository userRepository,
      NetworkConnectivityUseCase networkConnectivityUseCase, AuthManager authManager,
      Application application) {
    return new EditProfileViewModel(userRepository, networkConnectivityUseCase, authManager, application);
  }
}
