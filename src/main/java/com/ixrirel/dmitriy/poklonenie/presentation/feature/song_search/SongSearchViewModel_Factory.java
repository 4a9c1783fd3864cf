/*
 * Builds SongSearchViewModel instances for Dagger. The constructor keeps four providers, and each
 * get() call asks every provider for its object and passes the four results to newInstance, which
 * calls the view model constructor. The static create and newInstance let a component either hold
 * this factory or construct the view model itself from dependencies it has already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongSearchViewModel_Factory implements Factory<SongSearchViewModel> {
  /**
   * Storing providers instead of values defers resolution until get() runs. How long each object
   * lives depends on the scope behind its provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  public SongSearchViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
  }

  @Override
  public SongSearchViewModel get() {
    // Provider order is user, song, favorites, string use case, and it must line up with
    // newInstance's parameters. Each call produces a separate view model.
    return newInstance(userRepositoryProvider.get(), songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get());
  }

  public static SongSearchViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    // Returns a new factory each time; callers that need one shared factory must keep it
    // themselves.
    return new SongSearchViewModel_Factory(userRepositoryProvider, songRepositoryProvider, favoritesSongRepositoryProvider, getStringFromResourcesUseCaseProvider);
  }

  public static SongSearchViewModel newInstance(UserRepository userRepository,
      SongRepository songRepository, FavoritesSongRepository favoritesSongRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase) {
    return new SongSearchViewModel(userRepository, songRepository, favoritesSongRepository, getStringFromResourcesUseCase);
  }
}
