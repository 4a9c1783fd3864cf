package com.ixrirel.dmitriy.poklonenie.songs

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.FavoriteSongData
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters.Sorting
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongUiState
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SongScreensTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own environment.
     */
    private val env = SongsEnv()

    @Before
    fun seed() {
        env.seedRoom()
        env.seedServer()
    }

    @After
    fun close() = env.close()

    // C3 + query normalisation: trimmed, lower case, ё -> е, found by text or number; a blank query is ignored.
    @Test
    fun searchNormalisesTheQueryAndIgnoresBlank() {
        val vm = env.vm { SongSearchViewModel(env.users, env.songs, env.favorites, env.strings) }
        // A blank query must not start a search: after idling, itemList is still null.
        vm.handleEvent(SongSearchEvent.QueryFieldTextChanged("   "))
        env.idle()
        assertNull(vm.uiState.value.itemList)
        // Trimmed, lower-cased and with ё turned into е, this becomes "зеленая", which matches
        // only song 2 of the seed.
        vm.handleEvent(SongSearchEvent.QueryFieldTextChanged("  ЗЕЛЁНАЯ "))
        env.waitUntil { vm.uiState.value.itemList != null }
        assertEquals(listOf(2L), vm.uiState.value.itemList!!.map { it.song.id })
        // A bare number finds the song by its number, so the list switches to song 3.
        vm.handleEvent(SongSearchEvent.QueryFieldTextChanged("3"))
        env.waitUntil { vm.uiState.value.itemList!!.map { it.song.id } == listOf(3L) }
        // Empty input is ignored like blank input, so the last result for "3" stays.
        vm.handleEvent(SongSearchEvent.QueryFieldTextChanged(""))
        env.idle()
        assertEquals(listOf(3L), vm.uiState.value.itemList!!.map { it.song.id })
    }

    // C4: the user's favorites in the chosen order (newest first by default); unchecking removes on the server and in Room.
    @Test
    fun favoritesAreSortedAndUncheckRemovesServerThenLocal() {
        env.signIn()
        // Each favorite is stored on the server and in Room with the same second value, which
        // orders them: 30 > 10, so newest-first gives 3 then 1.
        env.serverFavorite("u1", 1, 10)
        env.serverFavorite("u1", 3, 30)
        runBlocking { env.favorites.saveFavoritesSongDataToBD("u1", listOf(FavoriteSongData(1, 10), FavoriteSongData(3, 30))) }
        val vm = env.vm { FavoriteSongViewModel(env.songs, env.favorites, env.strings, env.users, env.filters) }
        fun ids() = vm.uiState.value.itemList?.map { it.song.id }
        env.waitUntil { ids() == listOf(3L, 1L) }
        // No event is sent: the view model follows the filter repository and re-sorts on its own.
        env.filters.updateFavoriteSongSorting(Sorting.FIRST_OLD_ADDED)
        env.waitUntil { ids() == listOf(1L, 3L) }

        // Unchecking song 3 must remove it from the screen, the server copy and the Room copy.
        vm.handleEvent(FavoriteSongEvent.IsFavoriteChanged(3, false))
        env.waitUntil { ids() == listOf(1L) }
        assertEquals(listOf(1L), env.serverFavoriteIds("u1"))
        assertEquals(listOf(1L), env.localFavoriteIds("u1"))
    }

    // Server first: when the server write fails the local row stays and a message is shown.
    @Test
    fun failedServerDeleteKeepsTheLocalFavorite() {
        // The slash makes the document path invalid, so the server delete fails and the local row
        // must survive.
        env.signIn("a/b") // a uid that makes no valid server path
        runBlocking { env.favorites.saveFavoritesSongDataToBD("a/b", listOf(FavoriteSongData(1, 10))) }
        val vm = env.vm { FavoriteSongViewModel(env.songs, env.favorites, env.strings, env.users, env.filters) }
        env.waitUntil { vm.uiState.value.itemList?.size == 1 }
        vm.handleEvent(FavoriteSongEvent.IsFavoriteChanged(1, false))
        // The action is read from replayCache, so this relies on uiAction replaying its latest
        // emission.
        env.waitUntil { vm.uiAction.replayCache.lastOrNull() is FavoriteSongAction.ShowMessage }
        assertEquals(listOf(1L), env.localFavoriteIds("a/b"))
    }

    // C5: popular songs by listening count, shown with the sing_count plural.
    @Test
    fun popularSongsAreOrderedByListeningCount() {
        val vm = env.vm { PopularSongsViewModel(env.users, env.songs, env.favorites, env.strings) }
        env.waitUntil { vm.uiState.value.itemList.size == 3 }
        // The seed's listening counts put song 2 first, then 1, then 3.
        assertEquals(listOf(2L, 1L, 3L), vm.uiState.value.itemList.map { it.song.id })

        val adapter = PopularSongAdapter(itemOnClick = {})
        adapter.submitList(vm.uiState.value.itemList)
        // The theme wrapper lets the item layout resolve its themed attributes outside an
        // activity.
        val parent = FrameLayout(ContextThemeWrapper(env.app, R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        // Only the prefix is checked, so the test does not depend on which plural ending the count
        // of 50 selects.
        assertTrue(holder.itemView.findViewById<TextView>(R.id.counter_field).text.startsWith("Спели 50 ра"))
    }

    // C6: songs of one theme.
    @Test
    fun themeListShowsTheSongsOfThatTheme() {
        val vm = env.vm { SongByThemeListViewModel(env.users, env.songs, env.favorites, env.strings) }
        // setup picks the theme; the list stays empty until then, hence the wait that follows.
        vm.setup(SongTheme("Прославление", "Прославление", ""))
        env.waitUntil { vm.uiState.value.itemList.isNotEmpty() }
        assertEquals(listOf(1L, 3L), vm.uiState.value.itemList.map { it.song.id })
        assertEquals("Прославление", vm.uiState.value.title)
    }

    // C7: a random local song after the animation, once there are songs; "sing" opens it; signed out the favorite asks to sign in.
    @Test
    fun randomSongPicksALocalSongAndOpensIt() {
        // Before the first sync has stored any song, the animation's end waits for the songs.
        kotlin.concurrent.thread { env.room.clearAllTables() }.join()
        // Room was emptied on a worker thread, because Room refuses clearAllTables on the main
        // thread, so the view model starts with no songs.
        val vm = env.vm { RandomSongBottomSheetViewModel(env.songs, env.favorites, env.users, env.strings) }
        env.waitUntil { vm.uiState.value == RandomSongUiState.Animating }
        vm.handleEvent(RandomSongEvent.AnimationEnded)
        // An animation ending with no songs leaves the sheet waiting rather than showing a song.
        assertEquals(RandomSongUiState.Wait, vm.uiState.value)
        // Storing songs restarts the animation, and its end now yields a song.
        env.seedRoom()
        env.waitUntil { vm.uiState.value == RandomSongUiState.Animating }
        vm.handleEvent(RandomSongEvent.AnimationEnded)
        val content = vm.uiState.value as RandomSongUiState.Content
        assertTrue(content.songNumber in 1..3)
        vm.handleEvent(RandomSongEvent.SingSongClicked)
        // In the seed, each song's id equals its number, so the opened song's id matches the
        // number shown.
        assertEquals(content.songNumber.toLong(), (vm.uiAction.replayCache.last() as RandomSongAction.OpenSong).song.id)
        vm.handleEvent(RandomSongEvent.FavoriteClicked)
        // No user signed in during this test, so the favorite tap asks for sign-in instead.
        assertEquals(RandomSongAction.ShowAuthDialog, vm.uiAction.replayCache.last())
    }
}
