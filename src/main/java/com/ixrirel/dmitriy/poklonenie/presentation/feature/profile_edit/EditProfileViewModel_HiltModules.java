/*
 * Registers EditProfileViewModel with Hilt's view model lookup. KeyModule contributes the class's
 * fully qualified name to a set of strings, and BindsModule binds the view model into a map under
 * the same name.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to match KeyModule.provide's string exactly, since the name in the set is
     * used to find this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
