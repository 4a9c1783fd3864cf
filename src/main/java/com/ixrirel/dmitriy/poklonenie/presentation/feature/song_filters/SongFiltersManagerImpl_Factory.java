/*
 * Creates SongFiltersManagerImpl objects for Dagger, each backed by the SharedPreferences that the
 * stored provider returns at the moment get is called. create wraps a provider in a new factory,
 * and newInstance builds the manager directly from an existing preferences object.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongFiltersManagerImpl_Factory implements Factory<SongFiltersManagerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SongFiltersManagerImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SongFiltersManagerImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SongFiltersManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SongFiltersManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static SongFiltersManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new SongFiltersManagerImpl(sharedPreferences);
  }
}
