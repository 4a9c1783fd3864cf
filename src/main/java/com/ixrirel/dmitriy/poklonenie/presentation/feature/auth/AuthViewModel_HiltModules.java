/*
 * Registers AuthViewModel with Hilt. KeyModule puts the class name into a set of strings, and
 * BindsModule maps the ViewModel under that same string, so the two literals must stay identical.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger binds the AuthViewModel instance as the ViewModel value stored under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }
}
