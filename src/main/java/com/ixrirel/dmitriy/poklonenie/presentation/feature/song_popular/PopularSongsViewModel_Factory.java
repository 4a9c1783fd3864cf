/*
 * Builds PopularSongsViewModel instances for Dagger. The constructor stores four providers, and
 * each get() call pulls one object from every provider and passes them to newInstance, which calls
 * the view model constructor. The static create and newInstance methods give two entry points: a
 * component can hold a factory object, or it can build the view model directly from dependencies
 * it has already resolved.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularSongsViewModel_Factory implements Factory<PopularSongsViewModel> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved only when get()
   * runs. Whether that gives a shared object or a fresh one depends on the provider's own scope.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  public PopularSongsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
  }

  @Override
  public PopularSongsViewModel get() {
    // Reads the providers in the order user, song, favorites, string use case. This order must
    // match the newInstance parameters, since several of them would not be caught by type if
    // swapped.
    return newInstance(userRepositoryProvider.get(), songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get());
  }

  public static PopularSongsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new PopularSongsViewModel_Factory(userRepositoryProvider, songRepositoryProvider, favoritesSongRepositoryProvider, getStringFromResourcesUseCaseProvider);
  }

  public static PopularSongsViewModel newInstance(UserRepository userRepository,
      SongRepository songRepository, FavoritesSongRepository favoritesSongRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase) {
    return new PopularSongsViewModel(userRepository, songRepository, favoritesSongRepository, getStringFromResourcesUseCase);
  }
}
