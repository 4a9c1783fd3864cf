/*
 * Builds ChooseCourseViewModel instances for Dagger. The constructor takes no arguments, so one
 * stateless factory instance is shared by every caller.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course;

import dagger.internal.Factory;

public final class ChooseCourseViewModel_Factory implements Factory<ChooseCourseViewModel> {
  @Override
  public ChooseCourseViewModel get() {
    // Each call still returns a new ViewModel, even though the factory itself is shared.
    return newInstance();
  }

  public static ChooseCourseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseCourseViewModel newInstance() {
    return new ChooseCourseViewModel();
  }

  private static final class InstanceHolder {
    private static final ChooseCourseViewModel_Factory INSTANCE = new ChooseCourseViewModel_Factory();
  }
}
