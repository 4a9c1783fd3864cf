/*
 * Registers MaterialsCategoryViewModel with the injection graph. BindsModule maps the view model
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to a string set.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaterialsCategoryViewModel_HiltModules {
  /**
   * The private constructors on the outer class and on both modules prevent instantiation; binds
   * is abstract and provide is static, so no module instance is ever needed.
   */
  private MaterialsCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel")
    public abstract ViewModel binds(MaterialsCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel";
    }
  }
}
