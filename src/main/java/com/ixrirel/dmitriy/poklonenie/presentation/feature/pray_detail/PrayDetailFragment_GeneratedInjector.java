/*
 * Declares one method that takes a PrayDetailFragment so its dependencies can be injected into it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail;

public interface PrayDetailFragment_GeneratedInjector {
  void injectPrayDetailFragment(PrayDetailFragment prayDetailFragment);
}
