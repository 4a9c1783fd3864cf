/*
 * Registers NewsViewModel with Hilt through two Dagger modules keyed by the same fully qualified
 * class name string.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds NewsViewModel to the ViewModel map under its class name. This key must match the string
     * KeyModule contributes below.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the identical class name to the key set. If it differs from the StringKey above, the
     * two registrations no longer line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel";
    }
  }
}
