/*
 * Drives SongListViewModel against SongsEnv's Room and Firestore: the first sync, retry after a
 * failed sync, the version check that decides a re-sync, sort order and favorite toggles. Each
 * test seeds the server and Room as it needs, builds the view model through env.songListViewModel,
 * then polls uiState with env.waitUntil because syncing finishes on other threads. ids lists the
 * song ids in display order, and lastAction reads the newest action from the replay cache of
 * uiAction. The expected orders rest on the seeded songs: by number 1, 2, 3; newest 3, 2, 1;
 * popular 2, 1, 3; alphabetical 3, 1, 2.
 */
package com.ixrirel.dmitriy.poklonenie.songs

import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters.Sorting
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SongListTest {
    private val env = SongsEnv()

    @After
    fun close() = env.close()

    private fun SongListViewModel.ids() = uiState.value.songItemList.map { it.song.id }
    /**
     * Null if no action has been emitted yet.
     */
    private fun SongListViewModel.lastAction() = uiAction.replayCache.lastOrNull()

    // C1: an empty Room fills from `songs` with the user's favorites from users/{uid}/favoriteSongNew;
    // previews (newest, popular, favorites) and the 10 themes are shown.
    @Test
    fun firstSyncFillsRoomAndBuildsTheHomeLists() {
        env.seedServer()
        // Song 2 is the user's only favorite on the server.
        env.serverFavorite("u1", 2, 10)
        env.signIn()
        val vm = env.songListViewModel()
        // All three are awaited together because the list, the favorites block and the progress
        // layout can change at different times.
        env.waitUntil { vm.ids().size == 3 && vm.uiState.value.favoriteSongItemList.isNotEmpty() && !vm.uiState.value.showSyncProgressLayout }
        val state = vm.uiState.value
        assertEquals(listOf(1L, 2L, 3L), vm.ids())
        assertEquals(listOf(false, true, false), state.songItemList.map { it.isFavorite })
        assertEquals(listOf(3L, 2L, 1L), state.newSongsItemList.map { it.song.id })
        assertEquals(listOf(2L, 1L, 3L), state.popularSongsItemList.map { it.song.id })
        assertEquals(listOf(2L), state.favoriteSongItemList.map { it.song.id })
        assertEquals(10, state.songThemeList.size)
        assertTrue(state.showFavoriteSongLayout)
        assertFalse(state.showSyncProgressLayout)
        // The server favorite was also copied into Room.
        assertEquals(listOf(2L), env.localFavoriteIds("u1"))
    }

    // A failed first sync shows the error layout; Retry loads the songs and clears the error.
    @Test
    fun failedFirstSyncShowsErrorAndRetryLoads() {
        // The server is empty, so the first sync fails.
        val vm = env.songListViewModel()
        env.waitUntil { vm.uiState.value.showErrorLayout }
        env.seedServer()
        // The server is seeded only after the failure, so only the retry can load the songs.
        vm.handleEvent(SongListEvent.RetryDownloadData)
        env.waitUntil { vm.ids().size == 3 }
        assertFalse(vm.uiState.value.showSyncProgressLayout)
        assertFalse(vm.uiState.value.showErrorLayout)
    }

    // Re-sync decision: same config/database version keeps Room; a new version replaces the songs and is stored.
    @Test
    fun resyncRunsOnlyWhenTheServerVersionDiffers() {
        // Room holds only song 1, so the list shows whether a re-sync replaced it.
        env.seedRoom(env.seedSongs().take(1))
        env.seedServer(version = 2)
        // Local and server versions are equal, so Room is kept.
        env.config.localSongDatabaseVersion = 2
        val same = env.songListViewModel()
        env.waitUntil { same.ids().isNotEmpty() }
        // Extra idle time, so that a re-sync started by mistake would have had time to change the
        // list.
        env.idle(2)
        assertEquals(listOf(1L), same.ids())

        // The server moves to version 3 while the local version stays 2.
        env.seedServer(version = 3)
        val changed = env.songListViewModel()
        env.waitUntil { changed.ids().size == 3 }
        // After replacing the songs, the new version is written to the local config.
        env.waitUntil { env.config.localSongDatabaseVersion == 3L }
    }

    // C2 + sort orders: the chosen order is stored and re-sorts the list; number asc/desc, alphabet, popular.
    @Test
    fun sortOrderIsStoredAndAppliedToTheList() {
        env.seedRoom()
        env.seedServer()
        env.config.localSongDatabaseVersion = 2
        val vm = env.songListViewModel()
        env.waitUntil { vm.ids() == listOf(1L, 2L, 3L) }
        // The sort click emits an action carrying the current filters and a callback for the
        // choice.
        vm.handleEvent(SongListEvent.SortButtonOnClick)
        val sheet = vm.lastAction() as SongListAction.OpenSongFilterBottomSheet
        assertEquals(Sorting.FROM_LEAST_TO_MOST, sheet.songFilters.sorting)
        // Calling the callback, as the sheet would, stores the choice and re-sorts the list.
        sheet.onSelected(Sorting.FROM_MOST_TO_LEAST)
        env.waitUntil { vm.ids() == listOf(3L, 2L, 1L) }
        assertEquals(Sorting.FROM_MOST_TO_LEAST, env.filters.songFilters.sorting)
        // Changing the sort directly in the filter store also re-sorts, so the view model follows
        // the stored value.
        env.filters.updateSongSorting(Sorting.ALPHABETICALLY)
        env.waitUntil { vm.ids() == listOf(3L, 1L, 2L) }
        env.filters.updateSongSorting(Sorting.POPULAR)
        env.waitUntil { vm.ids() == listOf(2L, 1L, 3L) }
    }

    // C9: signed out a favorite tap opens AuthDialog; signed in it is written to the server and Room, and removed again.
    @Test
    fun favoriteToggleNeedsSignInThenWritesServerAndRoom() {
        env.seedRoom()
        env.seedServer()
        env.config.localSongDatabaseVersion = 2
        val vm = env.songListViewModel()
        env.waitUntil { vm.ids().size == 3 }
        // Signed out, the tap only emits ShowAuthDialog.
        vm.handleEvent(SongListEvent.FavoriteCheckedChanged(1, true))
        assertEquals(SongListAction.ShowAuthDialog, vm.lastAction())

        env.signIn()
        // Idling lets the view model see the signed-in user before the next tap.
        env.idle()
        vm.handleEvent(SongListEvent.FavoriteCheckedChanged(1, true))
        env.waitUntil { vm.uiState.value.songItemList.first().isFavorite }
        // Both the server and Room hold the new favorite.
        assertEquals(listOf(1L), env.serverFavoriteIds("u1"))
        assertEquals(listOf(1L), env.localFavoriteIds("u1"))

        vm.handleEvent(SongListEvent.FavoriteCheckedChanged(1, false))
        env.waitUntil { !vm.uiState.value.songItemList.first().isFavorite }
        // Unchecking removes it from both again.
        assertEquals(emptyList<Long>(), env.serverFavoriteIds("u1"))
        assertEquals(emptyList<Long>(), env.localFavoriteIds("u1"))
    }
}
