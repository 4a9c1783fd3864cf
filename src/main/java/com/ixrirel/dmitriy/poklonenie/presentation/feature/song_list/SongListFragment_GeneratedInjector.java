/*
 * Declares the injection entry point that fills a SongListFragment's dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list;

public interface SongListFragment_GeneratedInjector {
  void injectSongListFragment(SongListFragment songListFragment);
}
