/*
 * This Dagger factory delegates each get call to AppModule.provideFirebaseFirestore. Any reuse of
 * one instance depends on the module or component, because the factory holds nothing but the
 * module.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvideFirebaseFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(module);
  }

  public static AppModule_ProvideFirebaseFirestoreFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseFirestoreFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException here rather than being injected.
   */
  public static FirebaseFirestore provideFirebaseFirestore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore());
  }
}
