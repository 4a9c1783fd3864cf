/*
 * This Dagger factory asks AppModule for FirebaseAuth on every get call. It does no caching itself
 * and throws NullPointerException if the module returns null.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static AppModule_ProvideFirebaseAuthFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAuthFactory(module);
  }

  /**
   * The static entry point lets a component skip creating the factory and call the module
   * directly.
   */
  public static FirebaseAuth provideFirebaseAuth(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
