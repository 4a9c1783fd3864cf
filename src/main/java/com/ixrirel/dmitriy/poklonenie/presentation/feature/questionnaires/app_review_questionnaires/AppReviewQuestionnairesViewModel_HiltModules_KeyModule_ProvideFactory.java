/*
 * Exposes KeyModule.provide's name string as a Dagger Factory. The factory holds no state, so one
 * shared instance serves every caller.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance from InstanceHolder, which the JVM initializes once, on first
   * access.
   */
  public static AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null, because a provides
    // method is not allowed to yield null.
    return Preconditions.checkNotNullFromProvides(AppReviewQuestionnairesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
