/*
 * Builds SongByThemeListViewModel instances for Dagger. It draws a user repository, a song
 * repository, a favorites repository and a string-from-resources use case from four stored
 * providers and hands them to the view model's constructor. Every get() call asks each provider
 * again, and none is resolved when the factory is built. The constructor and create() are two ways
 * to build the factory, and newInstance() is the path for callers that already hold the four
 * dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongByThemeListViewModel_Factory implements Factory<SongByThemeListViewModel> {
  /**
   * The provider fields are final and set only in the constructor, so one factory always draws
   * from the same four sources.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  public SongByThemeListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
  }

  @Override
  public SongByThemeListViewModel get() {
    // The values come from the providers in the order of newInstance's parameters: user
    // repository, song repository, favorites repository, use case. Keeping that order is what
    // routes each value to the matching constructor argument.
    return newInstance(userRepositoryProvider.get(), songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same four providers in the same order.
   */
  public static SongByThemeListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider) {
    return new SongByThemeListViewModel_Factory(userRepositoryProvider, songRepositoryProvider, favoritesSongRepositoryProvider, getStringFromResourcesUseCaseProvider);
  }

  /**
   * Creates the view model from values that are already resolved, with no provider lookup. get()
   * delegates here after resolving its providers.
   */
  public static SongByThemeListViewModel newInstance(UserRepository userRepository,
      SongRepository songRepository, FavoritesSongRepository favoritesSongRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase) {
    return new SongByThemeListViewModel(userRepository, songRepository, favoritesSongRepository, getStringFromResourcesUseCase);
  }
}
