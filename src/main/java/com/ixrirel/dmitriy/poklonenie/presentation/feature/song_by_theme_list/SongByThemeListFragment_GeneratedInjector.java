/*
 * Lets Dagger fill a SongByThemeListFragment's dependencies through one injection method.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list;

public interface SongByThemeListFragment_GeneratedInjector {
  void injectSongByThemeListFragment(SongByThemeListFragment songByThemeListFragment);
}
