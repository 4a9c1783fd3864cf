/*
 * This Dagger factory obtains AuthUI from AppModule.provideAuthUI on each get call. It fails with
 * NullPointerException if the module returns null.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.firebase.ui.auth.AuthUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthUIFactory implements Factory<AuthUI> {
  private final AppModule module;

  public AppModule_ProvideAuthUIFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthUI get() {
    return provideAuthUI(module);
  }

  public static AppModule_ProvideAuthUIFactory create(AppModule module) {
    return new AppModule_ProvideAuthUIFactory(module);
  }

  /**
   * The static form lets a component call the module directly, without a factory instance.
   */
  public static AuthUI provideAuthUI(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUI());
  }
}
