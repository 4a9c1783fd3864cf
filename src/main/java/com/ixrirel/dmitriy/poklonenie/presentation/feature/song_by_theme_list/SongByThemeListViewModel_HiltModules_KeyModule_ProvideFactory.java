/*
 * Gives Dagger the song-by-theme view model's key string through one shared factory object. get()
 * and the static provide() both return KeyModule.provide() after a non-null check.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongByThemeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it. JVM class
   * initialization then makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
