/*
 * Serves the lesson detail ViewModel's key string as a Dagger Factory. Both get() and provide()
 * return KeyModule's value after a non-null check.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the same instance is always returned.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LessonDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the singleton only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
