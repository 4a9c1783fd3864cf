/*
 * Builds QuietTimeDetailViewModel instances for Dagger from three providers: a
 * QuietTimeRepository, a UserRepository and an AuthManager. The constructor and create() only
 * store these providers. Each get() call resolves all three again and passes them to newInstance,
 * which is the only caller of the view model constructor. Sharing of the repositories or the auth
 * manager across view models is decided by the providers' scopes.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail;

import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuietTimeDetailViewModel_Factory implements Factory<QuietTimeDetailViewModel> {
  private final Provider<QuietTimeRepository> quietTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public QuietTimeDetailViewModel_Factory(
      Provider<QuietTimeRepository> quietTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.quietTimeRepositoryProvider = quietTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public QuietTimeDetailViewModel get() {
    // The order is quiet-time repository, user repository, auth manager, matching the
    // QuietTimeDetailViewModel constructor.
    return newInstance(quietTimeRepositoryProvider.get(), userRepositoryProvider.get(), authManagerProvider.get());
  }

  public static QuietTimeDetailViewModel_Factory create(
      Provider<QuietTimeRepository> quietTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new QuietTimeDetailViewModel_Factory(quietTimeRepositoryProvider, userRepositoryProvider, authManagerProvider);
  }

  /**
   * Static, so already resolved dependencies can be turned into a view model without going through
   * providers.
   */
  public static QuietTimeDetailViewModel newInstance(QuietTimeRepository quietTimeRepository,
      UserRepository userRepository, AuthManager authManager) {
    return new QuietTimeDetailViewModel(quietTimeRepository, userRepository, authManager);
  }
}
