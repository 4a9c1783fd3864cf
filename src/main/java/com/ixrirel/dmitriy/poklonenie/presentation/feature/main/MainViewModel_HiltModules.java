/*
 * Registers MainViewModel with the injection graph. BindsModule places it in the ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, so that the set entry and the map entry refer to
      // the same view model.
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel";
    }
  }
}
