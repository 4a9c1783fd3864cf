/*
 * Hook through which the Dagger component injects fields into a PopularSongsFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular;

public interface PopularSongsFragment_GeneratedInjector {
  void injectPopularSongsFragment(PopularSongsFragment popularSongsFragment);
}
