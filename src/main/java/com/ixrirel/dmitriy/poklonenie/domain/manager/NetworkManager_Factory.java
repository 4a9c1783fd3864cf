/*
 * Builds a NetworkManager from a Context. On every call, get() asks the provider for a Context and
 * passes it to newInstance, so each call constructs a separate NetworkManager; create only wraps
 * the provider.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> applicationProvider;

  public NetworkManager_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(applicationProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> applicationProvider) {
    return new NetworkManager_Factory(applicationProvider);
  }

  public static NetworkManager newInstance(Context application) {
    return new NetworkManager(application);
  }
}
