/*
 * Registers FavoriteSongViewModel with Hilt through two Dagger modules. One module binds the class
 * into a ViewModel map keyed by its fully qualified name, and the other adds that same name to a
 * set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteSongViewModel_HiltModules {
  private FavoriteSongViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel")
    public abstract ViewModel binds(FavoriteSongViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey on binds exactly, or the map entry and the key set will
     * not line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel";
    }
  }
}
