/*
 * Builds a MaterialsCategoryViewModel from a single materials repository provider, resolving the
 * repository each time get is called. create wraps a provider in a new factory, and newInstance
 * calls the constructor with a repository that is already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category;

import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialsCategoryViewModel_Factory implements Factory<MaterialsCategoryViewModel> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public MaterialsCategoryViewModel_Factory(
      Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public MaterialsCategoryViewModel get() {
    // Goes through newInstance, so building from a provider and building from a ready repository
    // share one construction path.
    return newInstance(materialsRepositoryProvider.get());
  }

  public static MaterialsCategoryViewModel_Factory create(
      Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new MaterialsCategoryViewModel_Factory(materialsRepositoryProvider);
  }

  public static MaterialsCategoryViewModel newInstance(MaterialsRepository materialsRepository) {
    return new MaterialsCategoryViewModel(materialsRepository);
  }
}
