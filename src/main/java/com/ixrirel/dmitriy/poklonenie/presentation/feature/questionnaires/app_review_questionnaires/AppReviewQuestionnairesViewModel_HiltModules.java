/*
 * Registers AppReviewQuestionnairesViewModel with Hilt's view model lookup through two modules.
 * KeyModule adds the class's fully qualified name to a set of strings, and BindsModule adds the
 * view model to a map under the same name.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppReviewQuestionnairesViewModel_HiltModules {
  private AppReviewQuestionnairesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must be identical to KeyModule.provide's result, or the entry cannot be found
     * by the name in the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel")
    public abstract ViewModel binds(AppReviewQuestionnairesViewModel vm);
  }
}
