/*
 * Supplies Dagger with the String key from NewsViewModel_HiltModules.KeyModule. One stateless
 * instance is shared through InstanceHolder, and get and provide return the same non-null value.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so instance and static callers share one code path.
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A provides method may not return null unless it is marked nullable, so a null here is
    // rejected.
    return Preconditions.checkNotNullFromProvides(NewsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
