/*
 * Wraps KeyModule.provide's name string in a stateless Dagger Factory, and one shared instance
 * serves all callers.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates when it is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null instead of a name.
    return Preconditions.checkNotNullFromProvides(QuietTimeDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
