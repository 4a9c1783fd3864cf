/*
 * Registers LessonsViewModel with the injection graph through two modules. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonsViewModel_HiltModules {
  private LessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the literal returned by KeyModule.provide are the same text; changing
     * one without the other breaks the pairing of map entry and set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel")
    public abstract ViewModel binds(LessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel";
    }
  }
}
