/*
 * Registers LessonDetailViewModel with Hilt. KeyModule contributes the fully qualified class name
 * to a set of strings, and BindsModule stores the ViewModel in a map under that same string. The
 * literals in both modules must match for the lookup to succeed.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonDetailViewModel_HiltModules {
  private LessonDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger binds the LessonDetailViewModel as the ViewModel value for this key, with no method
     * body needed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel")
    public abstract ViewModel binds(LessonDetailViewModel vm);
  }
}
