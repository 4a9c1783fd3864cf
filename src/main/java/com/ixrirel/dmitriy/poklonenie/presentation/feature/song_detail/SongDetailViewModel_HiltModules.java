/*
 * Registers SongDetailViewModel with Dagger. BindsModule places it in a ViewModel map under a
 * string key, and KeyModule adds that same string to a set. Both literals equal the view model's
 * fully qualified class name and have to change together if the class moves or is renamed.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongDetailViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private SongDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel")
    public abstract ViewModel binds(SongDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel";
    }
  }
}
