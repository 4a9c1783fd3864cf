/*
 * Holds the application-wide Dagger component and the one-time injection of the app. The component
 * manager builds the component from its supplier on first request, with the application as the
 * context module. generatedComponent returns that same instance.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape Hilt's processor generates for @HiltAndroidApp: it builds the singleton
 * component and injects the application in onCreate, before the subclass's body runs.
 */
public abstract class Hilt_ProvodnikApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so further calls to hiltInternalInject do nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerProvodnikApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ProvodnikApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * Casts the component to its injector interface and injects this object as a
   * ProvodnikApplication. The unchecked cast relies on this object being that subclass.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ProvodnikApplication_GeneratedInjector) generatedComponent()).injectProvodnikApplication(UnsafeCasts.<ProvodnikApplication>unsafeCast(this));
    }
  }
}
