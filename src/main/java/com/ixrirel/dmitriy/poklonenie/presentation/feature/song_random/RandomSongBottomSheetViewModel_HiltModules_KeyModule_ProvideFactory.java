/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The provide method rejects a null
 * result from the module before returning it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RandomSongBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first touches INSTANCE, giving one lazily built factory without
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
