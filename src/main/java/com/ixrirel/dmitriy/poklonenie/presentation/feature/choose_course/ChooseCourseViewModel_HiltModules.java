/*
 * Registers ChooseCourseViewModel with Hilt. KeyModule adds the fully qualified class name to a
 * string set, and BindsModule enters the ViewModel into a map under the identical key. Renaming
 * the class means updating both literals together.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseCourseViewModel_HiltModules {
  private ChooseCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the ChooseCourseViewModel itself as the map value, so no method body is
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel")
    public abstract ViewModel binds(ChooseCourseViewModel vm);
  }
}
