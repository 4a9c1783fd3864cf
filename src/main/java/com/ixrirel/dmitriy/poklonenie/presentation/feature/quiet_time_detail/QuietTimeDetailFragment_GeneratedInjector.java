/*
 * Declares the method through which a QuietTimeDetailFragment receives its injected dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail;

public interface QuietTimeDetailFragment_GeneratedInjector {
  void injectQuietTimeDetailFragment(QuietTimeDetailFragment quietTimeDetailFragment);
}
