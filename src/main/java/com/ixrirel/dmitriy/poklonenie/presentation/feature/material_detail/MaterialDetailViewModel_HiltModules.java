/*
 * Registers MaterialDetailViewModel with the injection graph. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaterialDetailViewModel_HiltModules {
  private MaterialDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel")
    public abstract ViewModel binds(MaterialDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the StringKey in BindsModule; the two must stay identical
     * for the key set and the view model map to line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel";
    }
  }
}
