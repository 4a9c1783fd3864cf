/*
 * Registers QuietTimeWeekViewModel with Dagger twice. BindsModule puts it into a map of ViewModel
 * keyed by a string, and KeyModule adds the same string to a set. Both literals spell the view
 * model's fully qualified class name, so moving or renaming the class means updating both.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuietTimeWeekViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private QuietTimeWeekViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel")
    public abstract ViewModel binds(QuietTimeWeekViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel";
    }
  }
}
