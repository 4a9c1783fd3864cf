/*
 * Exposes the administration ViewModel's key string as a Dagger Factory. get() and provide() both
 * return KeyModule's name after a non-null check.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdministrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdministrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create() always returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdministrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the singleton until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdministrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdministrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
