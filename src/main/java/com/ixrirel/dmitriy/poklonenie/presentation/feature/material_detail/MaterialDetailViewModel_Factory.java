/*
 * Builds a MaterialDetailViewModel from providers of a materials repository, a browser manager and
 * a player manager, resolving all three on each get call. create wraps the providers in a new
 * factory. newInstance calls the constructor with values that are already resolved, so callers
 * that hold the dependencies can bypass the providers.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail;

import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.BrowserManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialDetailViewModel_Factory implements Factory<MaterialDetailViewModel> {
  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  private final Provider<BrowserManager> browserManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public MaterialDetailViewModel_Factory(
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<BrowserManager> browserManagerProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.materialsRepositoryProvider = materialsRepositoryProvider;
    this.browserManagerProvider = browserManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public MaterialDetailViewModel get() {
    // Providers are resolved left to right; if any one throws, get fails before the constructor
    // runs, and the factory stays usable for later calls.
    return newInstance(materialsRepositoryProvider.get(), browserManagerProvider.get(), playerManagerProvider.get());
  }

  public static MaterialDetailViewModel_Factory create(
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<BrowserManager> browserManagerProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new MaterialDetailViewModel_Factory(materialsRepositoryProvider, browserManagerProvider, playerManagerProvider);
  }

  public static MaterialDetailViewModel newInstance(MaterialsRepository materialsRepository,
      BrowserManager browserManager, PlayerManager playerManager) {
    // The argument order follows the constructor: materials repository, browser manager, then
    // player manager.
    return new MaterialDetailViewModel(materialsRepository, browserManager, playerManager);
  }
}
