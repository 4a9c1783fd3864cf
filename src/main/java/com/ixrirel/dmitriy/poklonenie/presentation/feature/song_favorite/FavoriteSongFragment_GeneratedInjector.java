/*
 * Declares the injection entry point that fills a FavoriteSongFragment's dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite;

public interface FavoriteSongFragment_GeneratedInjector {
  void injectFavoriteSongFragment(FavoriteSongFragment favoriteSongFragment);
}
