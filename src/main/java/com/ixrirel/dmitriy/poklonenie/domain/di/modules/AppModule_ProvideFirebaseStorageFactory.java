/*
 * This Dagger factory supplies FirebaseStorage by calling AppModule on every get. It keeps only
 * the module reference, and a null from the module throws NullPointerException.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final AppModule module;

  public AppModule_ProvideFirebaseStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static AppModule_ProvideFirebaseStorageFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseStorageFactory(module);
  }

  /**
   * This is static so a component can provide FirebaseStorage without allocating the factory.
   */
  public static FirebaseStorage provideFirebaseStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage());
  }
}
