/*
 * Hook through which the Dagger component injects fields into a SongSearchFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search;

public interface SongSearchFragment_GeneratedInjector {
  void injectSongSearchFragment(SongSearchFragment songSearchFragment);
}
