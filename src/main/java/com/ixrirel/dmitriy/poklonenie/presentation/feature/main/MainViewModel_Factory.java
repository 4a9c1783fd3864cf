/*
 * Builds a MainViewModel from providers of a first-enter use case and a player manager, resolving
 * both each time get is called. create wraps the providers in a new factory, while newInstance
 * makes the constructor call directly from values that are already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main;

import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<IsFirstEnterForAppUseCase> firstEnterForAppUseCaseProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  public MainViewModel_Factory(
      Provider<IsFirstEnterForAppUseCase> firstEnterForAppUseCaseProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.firstEnterForAppUseCaseProvider = firstEnterForAppUseCaseProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The first-enter use case is resolved before the player manager, matching the constructor's
    // parameter order; a failure in either provider stops construction.
    return newInstance(firstEnterForAppUseCaseProvider.get(), playerManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<IsFirstEnterForAppUseCase> firstEnterForAppUseCaseProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new MainViewModel_Factory(firstEnterForAppUseCaseProvider, playerManagerProvider);
  }

  public static MainViewModel newInstance(IsFirstEnterForAppUseCase firstEnterForAppUseCase,
      PlayerManager playerManager) {
    return new MainViewModel(firstEnterForAppUseCase, playerManager);
  }
}
