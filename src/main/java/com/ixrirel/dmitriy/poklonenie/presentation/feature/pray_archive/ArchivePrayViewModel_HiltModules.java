/*
 * Adds ArchivePrayViewModel to Hilt's ViewModel registry through two Dagger modules. BindsModule
 * maps the class name to the ViewModel binding, and KeyModule adds that same class name string to
 * a set of keys.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchivePrayViewModel_HiltModules {
  private ArchivePrayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to match the string returned by KeyModule.provide, or the two collections
     * would disagree about this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel")
    public abstract ViewModel binds(ArchivePrayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel";
    }
  }
}
