/*
 * Builds RandomSongBottomSheetViewModel instances for Dagger. The four providers given to the
 * constructor are kept, and each get() call resolves all of them and hands the results to
 * newInstance, which calls the view model constructor. The static create makes a factory from
 * providers, and the static newInstance lets a component skip the factory when it already holds
 * the resolved dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomSongBottomSheetViewModel_Factory implements Factory<RandomSongBottomSheetViewModel> {
  /**
   * Unlike the other song view model factories, the parameter order here starts with the song
   * repository, then favorites, then user, then the string use case.
   */
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  public RandomSongBottomSheetViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
  }

  @Override
  public RandomSongBottomSheetViewModel get() {
    // Resolves every provider again on each call, so each get() yields a new view model. The
    // argument order must follow newInstance's signature.
    return newInstance(songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), userRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get());
  }

  public static RandomSongBottomSheetViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    // Creates a new factory on every call; no instance is reused.
    return new RandomSongBottomSheetViewModel_Factory(songRepositoryProvider, favoritesSongRepositoryProvider, userRepositoryProvider, getStringFromResourcesUseCaseProvider);
  }

  public static RandomSongBottomSheetViewModel newInstance(SongRepository songRepository,
      FavoritesSongRepository favoritesSongRepository, UserRepository userRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase) {
    return new RandomSongBottomSheetViewModel(songRepository, favoritesSongRepository, userRepository, getStringFromResourcesUseCase);
  }
}
