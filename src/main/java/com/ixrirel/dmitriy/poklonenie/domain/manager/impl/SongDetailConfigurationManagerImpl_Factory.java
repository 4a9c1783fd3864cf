/*
 * Creates a SongDetailConfigurationManagerImpl from SharedPreferences and the Application. Both
 * dependencies are held as providers and resolved only when get() runs. get() hands them to
 * newInstance, which calls the constructor, so each call returns a new manager.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailConfigurationManagerImpl_Factory implements Factory<SongDetailConfigurationManagerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Named contextProvider but typed as Provider<Application>; its value becomes the constructor's
   * second argument.
   */
  private final Provider<Application> contextProvider;

  public SongDetailConfigurationManagerImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SongDetailConfigurationManagerImpl get() {
    // Preferences are resolved before the Application, and both go to newInstance in the
    // constructor's parameter order.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SongDetailConfigurationManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> contextProvider) {
    return new SongDetailConfigurationManagerImpl_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SongDetailConfigurationManagerImpl newInstance(
      SharedPreferences sharedPreferences, Application context) {
    return new SongDetailConfigurationManagerImpl(sharedPreferences, context);
  }
}
