/*
 * Registers SongListViewModel with Hilt through two Dagger modules. One module binds the class
 * into a ViewModel map keyed by its fully qualified name, and the other adds that same name to a
 * set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongListViewModel_HiltModules {
  private SongListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel")
    public abstract ViewModel binds(SongListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey on binds exactly, or the map entry and the key set will
     * not match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel";
    }
  }
}
