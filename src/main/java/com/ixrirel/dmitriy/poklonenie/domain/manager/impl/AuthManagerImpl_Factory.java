/*
 * Assembles an AuthManagerImpl from four providers: AuthUI, Application, FirebaseAuth and
 * UserRepository. The constructor and create only store them. get() resolves all four at call time
 * and passes them to newInstance, which calls the constructor, so each get() yields a fresh
 * manager. newInstance also lets a caller supply ready-made objects without providers.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl;

import android.app.Application;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManagerImpl_Factory implements Factory<AuthManagerImpl> {
  private final Provider<AuthUI> authUIProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthManagerImpl_Factory(Provider<AuthUI> authUIProvider,
      Provider<Application> applicationProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authUIProvider = authUIProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthManagerImpl get() {
    // Each provider is queried anew on every call. Whether separate managers share one AuthUI,
    // FirebaseAuth or repository therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(authUIProvider.get(), applicationProvider.get(), firebaseAuthProvider.get(), userRepositoryProvider.get());
  }

  public static AuthManagerImpl_Factory create(Provider<AuthUI> authUIProvider,
      Provider<Application> applicationProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthManagerImpl_Factory(authUIProvider, applicationProvider, firebaseAuthProvider, userRepositoryProvider);
  }

  public static AuthManagerImpl newInstance(AuthUI authUI, Application application,
      FirebaseAuth firebaseAuth, UserRepository userRepository) {
    return new AuthManagerImpl(authUI, application, firebaseAuth, userRepository);
  }
}
