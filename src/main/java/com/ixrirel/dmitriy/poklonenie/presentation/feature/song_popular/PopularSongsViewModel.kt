/*
 * Backs the popular-songs screen by watching the current user and, for each user, merging that
 * user's favorite songs with all songs into at most 100 popularity-sorted items held in uiState.
 * View events either emit one-off actions on uiAction (open a song, ask to sign in, show an error
 * message) or launch a favorite save or delete in viewModelScope. Each user change cancels the
 * song listener job and starts a new one.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.sort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PopularSongsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
) : ViewModel() {

    /**
     * The item list is replaced wholesale on every merged emission, using copy to keep the other
     * state fields.
     */
    private val _uiState = MutableStateFlow(PopularSongsUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<PopularSongsAction>()
    val uiAction = _uiAction.asSharedFlow()
    /**
     * Becomes true only after the delay in setup finishes.
     */
    private var isSetupComplete = false

    init {
        addUserObserver()
    }

    fun handleEvent(event: PopularSongEvent) {
        // Read once, when the event arrives; null means no user is signed in.
        val userId = userRepository.getCurrentUser()?.uid
        when (event) {
            is PopularSongEvent.ItemOnClick -> {
                _uiAction.tryEmit(PopularSongsAction.OpenSongDetailScreen(event.item.song))
            }
            is PopularSongEvent.FavoriteCheckedChanged -> {
                // With no signed-in user, no write is attempted and the view is asked to show the
                // auth dialog.
                if (userId != null) {
                    isFavoriteChanged(userId, event.songId, event.isChecked)
                } else {
                    _uiAction.tryEmit(PopularSongsAction.ShowAuthDialog)
                }
            }
            else -> { }
        }
    }

    /**
     * After a 300 ms wait, starts a second user observer beside the one from init; each emission
     * from either observer restarts the song listener.
     */
    fun setup() = viewModelScope.launch {
        if (isSetupComplete) return@launch
        delay(300.milliseconds)
        addUserObserver()
        isSetupComplete = true
    }

    private fun addUserObserver() = viewModelScope.launch {
        // startListeningSong returns right after launching, so the previous listener is stopped
        // through listeningSongJob rather than by collectLatest.
        userRepository.getCurrentUserAsFlow().collectLatest { user ->
            startListeningSong(user?.uid)
        }
    }

    private var listeningSongJob: Job? = null
    private fun startListeningSong(userId: String?) {
        // Cancelling first keeps a previous user's favorites from overwriting the list built for
        // the new user.
        listeningSongJob?.cancel()
        listeningSongJob = viewModelScope.launch {
            // combine waits until both flows have emitted, then recomputes on each emission from
            // either. Example: 250 songs and 3 favorites give 250 items with 3 flagged, sorted,
            // and the first 100 kept; with 40 songs, all 40 are kept.
            combine(
                favoritesSongRepository.getFavoriteSongDataAsFlow(userId),
                songRepository.getAllSongAsFlow(),
                transform = { songFavList, songList ->
                    songList
                        .map { song ->
                            SongItem(
                                song = song,
                                isFavorite = songFavList.any { it.idSong == song.id },
                            )
                        }.sort(SongFilters.Sorting.POPULAR)
                        .take(100)
                }
            ).collect { songItemList ->
                _uiState.update { it.copy(itemList = songItemList) }
            }
        }
    }

    private fun isFavoriteChanged(
        userId: String,
        songId: Long,
        isActive: Boolean,
    ) {
        // A checked box saves the favorite; an unchecked one deletes it.
        if (isActive) saveSongToFavorite(userId, songId)
        else deleteSongFromFavorite(userId, songId)
    }

    private fun saveSongToFavorite(userId: String, songId: Long) = viewModelScope.launch {
        // A failure leaves the item's state untouched here; the user only gets a message.
        try {
            favoritesSongRepository.saveFavoriteSong(userId, songId)
        } catch (throwable: Throwable) {
            _uiAction.emit(
                PopularSongsAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(resId = R.string.error_save_song_to_favorite)
                )
            )
        }
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        // Handles errors the same way as the save path, with its own message.
        try {
            favoritesSongRepository.deleteFavoriteSong(userId, songId)
        } catch (throwable: Throwable) {
            _uiAction.emit(
                PopularSongsAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(resId = R.string.error_delete_song_from_favorite)
                )
            )
        }
    }
}
