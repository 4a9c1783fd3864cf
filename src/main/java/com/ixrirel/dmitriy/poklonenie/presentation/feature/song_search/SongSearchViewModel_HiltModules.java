/*
 * Registers SongSearchViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule maps that name to the instance in a String-keyed ViewModel map, and KeyModule
 * adds the name to a set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongSearchViewModel_HiltModules {
  private SongSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel")
    public abstract ViewModel binds(SongSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so that the key set and the map refer
      // to one entry.
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel";
    }
  }
}
