/*
 * Builds QuietTimeWeekViewModel instances for Dagger by taking one value from each of four stored
 * providers and passing them to the view model's constructor. The providers are fixed when the
 * factory is built, and every get() call asks each of them again. The constructor and create() are
 * two ways to build the factory. newInstance() is the direct path when the four dependencies are
 * already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week;

import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuietTimeWeekViewModel_Factory implements Factory<QuietTimeWeekViewModel> {
  /**
   * Holds providers rather than resolved values, so the lookup happens inside each get() and not
   * when the factory is built.
   */
  private final Provider<QuietTimeRepository> quietTimeRepositoryProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public QuietTimeWeekViewModel_Factory(
      Provider<QuietTimeRepository> quietTimeRepositoryProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.quietTimeRepositoryProvider = quietTimeRepositoryProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public QuietTimeWeekViewModel get() {
    // Resolves the providers in the order of newInstance's parameters: quiet-time repository,
    // course manager, user repository, auth manager. Reordering either side would pass values to
    // the wrong slots or fail to compile.
    return newInstance(quietTimeRepositoryProvider.get(), courseManagerProvider.get(), userRepositoryProvider.get(), authManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same four providers in the same order.
   */
  public static QuietTimeWeekViewModel_Factory create(
      Provider<QuietTimeRepository> quietTimeRepositoryProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new QuietTimeWeekViewModel_Factory(quietTimeRepositoryProvider, courseManagerProvider, userRepositoryProvider, authManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers.
   * get() ends here too.
   */
  public static QuietTimeWeekViewModel newInstance(QuietTimeRepository quietTimeRepository,
      CourseManager courseManager, UserRepository userRepository, AuthManager authManager) {
    return new QuietTimeWeekViewModel(quietTimeRepository, courseManager, userRepository, authManager);
  }
}
