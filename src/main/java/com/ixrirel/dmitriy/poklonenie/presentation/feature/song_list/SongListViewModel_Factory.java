/*
 * Builds SongListViewModel instances for Dagger from nine dependency providers covering songs,
 * favorites, themes, user, materials, filters and configuration. The constructor and create only
 * store the providers. Each get call resolves all nine in constructor-argument order and passes
 * the results to newInstance, which invokes the view model constructor. Two providers have the
 * same type, GetStringFromResourcesUseCase, so only their position keeps them apart. Swapping them
 * in any call here would still compile, but each would then reach the other constructor parameter.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list;

import com.ixrirel.dmitriy.poklonenie.data.repository.ConfigRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetAllSongThemeUseCase;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongListViewModel_Factory implements Factory<SongListViewModel> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoriteSongRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider;

  private final Provider<GetAllSongThemeUseCase> getAllSongThemeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  /**
   * A second provider with the same type as getStringFromResourcesUseCaseProvider. It is resolved
   * on its own in get, so the view model may receive two distinct instances if the binding is
   * unscoped.
   */
  private final Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider;

  private final Provider<SongFiltersManager> songFiltersManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SongListViewModel_Factory(Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoriteSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<GetAllSongThemeUseCase> getAllSongThemeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider,
      Provider<SongFiltersManager> songFiltersManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.getStringFromResourcesUseCaseProvider = getStringFromResourcesUseCaseProvider;
    this.getAllSongThemeUseCaseProvider = getAllSongThemeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.materialsRepositoryProvider = materialsRepositoryProvider;
    this.getStringUseCaseProvider = getStringUseCaseProvider;
    this.songFiltersManagerProvider = songFiltersManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Resolves every provider on each call, so each request produces a new view model; whether
   * dependencies are shared depends on their bindings.
   */
  @Override
  public SongListViewModel get() {
    return newInstance(songRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), getStringFromResourcesUseCaseProvider.get(), getAllSongThemeUseCaseProvider.get(), userRepositoryProvider.get(), materialsRepositoryProvider.get(), getStringUseCaseProvider.get(), songFiltersManagerProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; no provider is checked or resolved here.
   */
  public static SongListViewModel_Factory create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoriteSongRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringFromResourcesUseCaseProvider,
      Provider<GetAllSongThemeUseCase> getAllSongThemeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider,
      Provider<SongFiltersManager> songFiltersManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SongListViewModel_Factory(songRepositoryProvider, favoriteSongRepositoryProvider, getStringFromResourcesUseCaseProvider, getAllSongThemeUseCaseProvider, userRepositoryProvider, materialsRepositoryProvider, getStringUseCaseProvider, songFiltersManagerProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the instances. The parameter order
   * mirrors the view model constructor, including the seventh slot that takes the second string
   * use case.
   */
  public static SongListViewModel newInstance(SongRepository songRepository,
      FavoritesSongRepository favoriteSongRepository,
      GetStringFromResourcesUseCase getStringFromResourcesUseCase,
      GetAllSongThemeUseCase getAllSongThemeUseCase, UserRepository userRepository,
      MaterialsRepository materialsRepository, GetStringFromResourcesUseCase getStringUseCase,
      SongFiltersManager songFiltersManager, ConfigRepository configRepository) {
    return new SongListViewModel(songRepository, favoriteSongRepository, getStringFromResourcesUseCase, getAllSongThemeUseCase, userRepository, materialsRepository, getStringUseCase, songFiltersManager, configRepository);
  }
}
