/*
 * Registers QuietTimeDetailViewModel with Hilt's view model lookup. KeyModule contributes the
 * class's fully qualified name to a set of strings, and BindsModule maps the same name to the view
 * model.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuietTimeDetailViewModel_HiltModules {
  private QuietTimeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to KeyModule.provide's string so the two registrations
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel")
    public abstract ViewModel binds(QuietTimeDetailViewModel vm);
  }
}
