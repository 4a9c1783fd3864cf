/*
 * Supplies the material detail view model key string from KeyModule.provide, checked against null.
 * It exposes one shared factory instance through a lazily loaded holder class.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the factory holds no state, so sharing it is
   * harmless.
   */
  public static MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaterialDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first access, which defers creating the single
   * instance until create is called.
   */
  private static final class InstanceHolder {
    private static final MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
