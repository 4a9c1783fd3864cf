/*
 * Creates a CourseManagerImpl from SharedPreferences. get() takes the preferences from the
 * provider on every call and builds a new manager through newInstance. Managers are never reused
 * by this factory; only the preferences object can be shared between them, and only if its
 * provider returns the same instance.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseManagerImpl_Factory implements Factory<CourseManagerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CourseManagerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CourseManagerImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CourseManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CourseManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static CourseManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new CourseManagerImpl(sharedPreferences);
  }
}
