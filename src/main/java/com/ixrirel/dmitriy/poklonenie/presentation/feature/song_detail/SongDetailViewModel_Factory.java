/*
 * Builds SongDetailViewModel instances for Dagger. It resolves six stored providers, for a
 * configuration manager, a player manager, a song repository, a favorites repository, a PDF
 * manager and a user repository, then passes the results to the view model's constructor. The
 * providers are captured once, in the constructor, and each get() call asks every one of them
 * again. The constructor and create() both build the factory. newInstance() skips the providers
 * for callers that already hold all six dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail;

import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.SongDetailConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailViewModel_Factory implements Factory<SongDetailViewModel> {
  /**
   * The field is named songConfigurationManagerProvider but holds a SongDetailConfigurationManager
   * provider. It fills the view model's first constructor argument.
   */
  private final Provider<SongDetailConfigurationManager> songConfigurationManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<FavoritesSongRepository> favoritesSongRepositoryProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SongDetailViewModel_Factory(
      Provider<SongDetailConfigurationManager> songConfigurationManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.songConfigurationManagerProvider = songConfigurationManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.favoritesSongRepositoryProvider = favoritesSongRepositoryProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SongDetailViewModel get() {
    // Resolves the six providers in the order of newInstance's parameters: configuration manager,
    // player manager, song repository, favorites repository, PDF manager, user repository. The
    // song and favorites repositories are distinct types, so swapping them fails to compile.
    // Changing the order still needs care when two adjacent parameters share a type.
    return newInstance(songConfigurationManagerProvider.get(), playerManagerProvider.get(), songRepositoryProvider.get(), favoritesSongRepositoryProvider.get(), pdfManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same six providers in the same order and
   * keeps each one for later get() calls.
   */
  public static SongDetailViewModel_Factory create(
      Provider<SongDetailConfigurationManager> songConfigurationManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<FavoritesSongRepository> favoritesSongRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SongDetailViewModel_Factory(songConfigurationManagerProvider, playerManagerProvider, songRepositoryProvider, favoritesSongRepositoryProvider, pdfManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly from six resolved dependencies. get() funnels into this method,
   * so any new constructor parameter has to be added here, to get(), to the fields and to both
   * factory builders.
   */
  public static SongDetailViewModel newInstance(
      SongDetailConfigurationManager songConfigurationManager, PlayerManager playerManager,
      SongRepository songRepository, FavoritesSongRepository favoritesSongRepository,
      PdfManager pdfManager, UserRepository userRepository) {
    return new SongDetailViewModel(songConfigurationManager, playerManager, songRepository, favoritesSongRepository, pdfManager, userRepository);
  }
}
