/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The provide method checks that the
 * module's result is non-null before returning it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PopularSongsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the single shared instance is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
