/*
 * Builds FavoriteSongViewModel instances for Dagger from five dependency providers. The
 * constructor and create only store the providers. Each get call asks every provider for a value,
 * in constructor-argument order, and hands the values to newInstance, which calls the view model
 * constructor. Whether a provider returns a shared or a fresh object depends on how it is bound,
 * so each get yields a new view model but not necessarily new dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteSongViewModel_Factory implements Factory<FavoriteSongViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SongFiltersManager> songFiltersManagerProvider;

  public FavoriteSongViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SongFiltersManager> songFiltersManagerProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.songFiltersManagerProvider = songFiltersManagerProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so dependencies are looked up only
   * when a view model is actually requested.
   */
  @Override
  public FavoriteSongViewModel get() {
    return newInstance(songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get(), userRepositoryProvider.get(), songFiltersManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that caches nothing, so each call returns a distinct
   * factory.
   */
  public static FavoriteSongViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SongFiltersManager> songFiltersManagerProvider) {
    return new FavoriteSongViewModel_Factory(songRepositoryProvider, favoritesSongRepositoryProvider, getStringFromResourcesUseCaseProvider, userRepositoryProvider, songFiltersManagerProvider);
  }

  /**
   * Lets callers that already hold concrete instances build the view model without providers; the
   * argument order must match the FavoriteSongViewModel constructor.
   */
  public static FavoriteSongViewModel newInstance(SongRepository songRepository,
      FavoritesSongRepository favoritesSongRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase, UserRepository userRepository,
      SongFiltersManager songFiltersManager) {
    return new FavoriteSongViewModel(songRepository, favoritesSongRepository, getStringFromResourcesUseCase, userRepository, songFiltersManager);
  }
}
