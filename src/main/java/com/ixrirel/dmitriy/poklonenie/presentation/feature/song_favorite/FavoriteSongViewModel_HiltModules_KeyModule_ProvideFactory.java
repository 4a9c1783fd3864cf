/*
 * Supplies the FavoriteSongViewModel key string to Dagger through one shared factory instance; get
 * and provide both delegate to KeyModule.provide and reject a null result.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoriteSongViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first reads it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
