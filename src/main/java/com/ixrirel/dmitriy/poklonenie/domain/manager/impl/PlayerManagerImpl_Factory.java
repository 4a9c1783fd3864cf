/*
 * Builds a PlayerManagerImpl from the Application. The constructor and create only hold the
 * provider. get() pulls the Application from it on each call and passes it to newInstance, so
 * every call produces a separate PlayerManagerImpl.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerManagerImpl_Factory implements Factory<PlayerManagerImpl> {
  private final Provider<Application> applicationProvider;

  public PlayerManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static PlayerManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new PlayerManagerImpl_Factory(applicationProvider);
  }

  public static PlayerManagerImpl newInstance(Application application) {
    return new PlayerManagerImpl(application);
  }
}
