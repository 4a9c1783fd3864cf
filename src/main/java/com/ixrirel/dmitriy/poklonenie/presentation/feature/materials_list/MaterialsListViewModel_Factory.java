/*
 * Builds MaterialsListViewModel instances for Dagger. get() takes a MaterialsRepository from the
 * stored provider and passes it to newInstance, so each call constructs a new view model. create()
 * wraps a provider in a factory, and newInstance builds the view model directly when a repository
 * is already in hand.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list;

import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialsListViewModel_Factory implements Factory<MaterialsListViewModel> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  public MaterialsListViewModel_Factory(Provider<MaterialsRepository> materialsRepositoryProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
  }

  @Override
  public MaterialsListViewModel get() {
    // The provider is asked for a repository on every call, so it decides whether instances are
    // fresh or shared.
    return newInstance(materialsRepositoryProvider.get());
  }

  public static MaterialsListViewModel_Factory create(
      Provider<MaterialsRepository> materialsRepositoryProvider) {
    return new MaterialsListViewModel_Factory(materialsRepositoryProvider);
  }

  public static MaterialsListViewModel newInstance(MaterialsRepository materialsRepository) {
    return new MaterialsListViewModel(materialsRepository);
  }
}
