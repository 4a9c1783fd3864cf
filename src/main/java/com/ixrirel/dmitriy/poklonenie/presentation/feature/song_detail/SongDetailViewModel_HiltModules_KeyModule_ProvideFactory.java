/*
 * Gives Dagger the song-detail view model's key string through one shared factory object. get()
 * and the static provide() both return KeyModule.provide() after a non-null check.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it. JVM class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final SongDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
