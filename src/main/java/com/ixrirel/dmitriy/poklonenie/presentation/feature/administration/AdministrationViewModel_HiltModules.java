/*
 * Registers AdministrationViewModel with Hilt. KeyModule adds the class's fully qualified name to
 * a set of strings, and BindsModule puts the ViewModel into a map keyed by that same name. The two
 * strings must match exactly, or the key will not find its map entry.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdministrationViewModel_HiltModules {
  /**
   * The private constructor keeps this a holder for the nested modules only.
   */
  private AdministrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel")
    public abstract ViewModel binds(AdministrationViewModel vm);
  }
}
