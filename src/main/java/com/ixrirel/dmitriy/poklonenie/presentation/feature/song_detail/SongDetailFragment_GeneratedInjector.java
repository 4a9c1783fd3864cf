/*
 * Lets Dagger fill a SongDetailFragment's dependencies through one injection method.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail;

public interface SongDetailFragment_GeneratedInjector {
  void injectSongDetailFragment(SongDetailFragment songDetailFragment);
}
