/*
 * Builds a BrowserManagerImpl from the Application. The constructor and create only store the
 * provider. get() resolves the Application on each call and passes it to newInstance, so every
 * call constructs a new BrowserManagerImpl.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserManagerImpl_Factory implements Factory<BrowserManagerImpl> {
  private final Provider<Application> applicationProvider;

  public BrowserManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowserManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static BrowserManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new BrowserManagerImpl_Factory(applicationProvider);
  }

  public static BrowserManagerImpl newInstance(Application application) {
    return new BrowserManagerImpl(application);
  }
}
