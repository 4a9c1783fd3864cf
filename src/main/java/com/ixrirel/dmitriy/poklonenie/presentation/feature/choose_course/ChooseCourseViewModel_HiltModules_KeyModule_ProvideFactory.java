/*
 * Provides the choose-course ViewModel key through a Dagger Factory. Each lookup calls
 * KeyModule.provide() and rejects a null result before returning it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseCourseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating that instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
