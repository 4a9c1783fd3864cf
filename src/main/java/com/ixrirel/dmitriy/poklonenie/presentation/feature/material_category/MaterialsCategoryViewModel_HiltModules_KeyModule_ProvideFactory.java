/*
 * Supplies the materials category view model key string by calling KeyModule.provide and rejecting
 * a null result. It exposes one shared instance of itself through a holder class.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands a null key to
    // its caller.
    return Preconditions.checkNotNullFromProvides(MaterialsCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on first access from create, so the single instance is built lazily and
   * without locks.
   */
  private static final class InstanceHolder {
    private static final MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
