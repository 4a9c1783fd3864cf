/*
 * Exposes KeyModule.provide as a Dagger Factory of String through a single, lazily created shared
 * instance.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Wraps the module call in a null check, so a null return throws instead of reaching the key
  // set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrayDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder postpones building INSTANCE until create is first called, and class
  // initialization keeps that step thread safe.
  private static final class InstanceHolder {
    private static final PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
