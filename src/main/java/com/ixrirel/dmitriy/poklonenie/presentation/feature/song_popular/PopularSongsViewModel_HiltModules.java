/*
 * Registers PopularSongsViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopularSongsViewModel_HiltModules {
  private PopularSongsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel")
    public abstract ViewModel binds(PopularSongsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that the key set and the map name the same
      // entry.
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel";
    }
  }
}
