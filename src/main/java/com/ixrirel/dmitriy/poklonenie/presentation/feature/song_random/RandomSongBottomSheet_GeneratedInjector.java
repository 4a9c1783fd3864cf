/*
 * Hook through which the Dagger component injects fields into a RandomSongBottomSheet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random;

public interface RandomSongBottomSheet_GeneratedInjector {
  void injectRandomSongBottomSheet(RandomSongBottomSheet randomSongBottomSheet);
}
