/*
 * Registers NewsBookmarkViewModel with Hilt through two Dagger modules that both use its fully
 * qualified class name as a string.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsBookmarkViewModel_HiltModules {
  private NewsBookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class name. This key must equal the
     * string KeyModule puts into the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel")
    public abstract ViewModel binds(NewsBookmarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the key set, so it must stay identical to the StringKey
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel";
    }
  }
}
