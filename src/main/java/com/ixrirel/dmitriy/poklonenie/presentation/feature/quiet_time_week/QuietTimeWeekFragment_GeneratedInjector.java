/*
 * Lets Dagger fill a QuietTimeWeekFragment's dependencies through one injection method.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week;

public interface QuietTimeWeekFragment_GeneratedInjector {
  void injectQuietTimeWeekFragment(QuietTimeWeekFragment quietTimeWeekFragment);
}
