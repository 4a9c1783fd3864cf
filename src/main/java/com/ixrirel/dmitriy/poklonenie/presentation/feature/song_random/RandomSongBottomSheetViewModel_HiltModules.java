/*
 * Registers RandomSongBottomSheetViewModel with Hilt's view-model lookup, using its fully
 * qualified class name as the key. BindsModule contributes the instance to a String-keyed
 * ViewModel map, and KeyModule contributes the same name to a set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RandomSongBottomSheetViewModel_HiltModules {
  private RandomSongBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel")
    public abstract ViewModel binds(RandomSongBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, or the set entry and the map
      // entry would not correspond.
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel";
    }
  }
}
