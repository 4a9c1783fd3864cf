/*
 * Registers SongByThemeListViewModel with Dagger. BindsModule adds it to a ViewModel map under a
 * string key, and KeyModule contributes the same string to a set. Both literals equal the view
 * model's fully qualified class name, so a move or rename of the class has to change them
 * together.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongByThemeListViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private SongByThemeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel")
    public abstract ViewModel binds(SongByThemeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel";
    }
  }
}
