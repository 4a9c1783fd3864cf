/*
 * Gives Dagger the quiet-time view model's key string through one shared factory object. Both
 * get() and the static provide() return KeyModule.provide() after a non-null check.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuietTimeWeekViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it. JVM class
   * initialization then builds it only once.
   */
  private static final class InstanceHolder {
    private static final QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
