/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The provide method checks that the
 * module's value is non-null before returning it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the single factory instance is built lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SongSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
