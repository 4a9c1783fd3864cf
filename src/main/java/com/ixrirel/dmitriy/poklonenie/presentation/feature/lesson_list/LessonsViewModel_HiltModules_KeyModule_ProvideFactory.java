/*
 * Supplies the lessons view model key string by delegating to KeyModule.provide and rejecting a
 * null result. It hands out one shared factory instance held in a lazily loaded holder class.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers of provide or get
    // never receive a null key.
    return Preconditions.checkNotNullFromProvides(LessonsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives a lazily
   * built singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LessonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
