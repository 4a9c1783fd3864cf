/*
 * Drives a bottom sheet that shows a randomly chosen song and lets the user open it or toggle it
 * as a favorite. A user observer started in init restarts one collector per signed-in user. That
 * collector combines the user's favorites with the full song list into SongItem values and stores
 * them in songItems. The view sends NextSongOnClick to get Animating, then AnimationEnded, at
 * which point a random item is picked and rendered as Content. One-off effects such as opening a
 * song, messages and the auth dialog go out through uiAction.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RandomSongBottomSheetViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val userRepository: UserRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
) : ViewModel() {
    /**
     * Starts in Wait, so the sheet shows nothing until the first song list arrives and triggers
     * Animating.
     */
    private val _uiState = MutableStateFlow<RandomSongUiState>(RandomSongUiState.Wait)
    val uiState = _uiState.asStateFlow()
    fun handleEvent(event: RandomSongEvent) {
        when (event) {
            is RandomSongEvent.NextSongOnClick -> {
                handleNexSongClick()
            }
            is RandomSongEvent.AnimationEnded -> {
                handleAnimationEnded()
            }

            is RandomSongEvent.SingSongClicked -> {
                // Acts only after a song has been picked, either by handleAnimationEnded or by a
                // list refresh.
                selectedSongItem?.let {
                    _uiAction.tryEmit(RandomSongAction.OpenSong(selectedSongItem!!.song))
                }

            }

            is RandomSongEvent.FavoriteClicked -> {
                // Favorites are stored per user, so with no current user the auth dialog is
                // requested instead of a write.
                val userId = userRepository.getCurrentUser()?.uid
                if (userId != null) {
                    selectedSongItem?.let {
                        // The item's current flag decides between delete and save; the new flag
                        // shows up only when the favorites flow emits and the collector re-renders
                        // the selection.
                        if (selectedSongItem!!.isFavorite) {
                            deleteSongFromFavorite(userId, selectedSongItem!!.song.id)
                        } else {
                            saveSongToFavorite(userId, selectedSongItem!!.song.id)
                        }
                    }
                } else {
                    _uiAction.tryEmit(RandomSongAction.ShowAuthDialog)
                }
            }
        }
    }

    /**
     * Any exception from the write is caught by runCatching and shown as a localized message
     * instead of ending the coroutine with an error.
     */
    private fun saveSongToFavorite(userId: String, songId: Long) = viewModelScope.launch {
        runCatching {
            favoritesSongRepository.saveFavoriteSong(userId = userId, songId = songId)
        }.onFailure {
            _uiAction.emit(
                RandomSongAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(R.string.error_save_song_to_favorite)
                )
            )
        }
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        runCatching {
            favoritesSongRepository.deleteFavoriteSong(
                userId = userId, songId = songId
            )
        }.onFailure {
            _uiAction.emit(
                RandomSongAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(R.string.error_delete_song_from_favorite)
                )
            )
        }
    }

    /**
     * Only switches the state; the actual pick waits until the view reports AnimationEnded.
     */
    fun handleNexSongClick() {
        _uiState.update { RandomSongUiState.Animating }
    }

    private fun handleAnimationEnded() {
        // With no songs collected yet (the first sync still running) the sheet waits; the first
        // list that arrives starts the animation again.
        if (songItems.isEmpty()) {
            _uiState.update { RandomSongUiState.Wait }
            return
        }
        // The pick is uniform over the current list and can land on the song already shown.
        selectedSongItem = songItems.random()
        setUIStateContent(selectedSongItem!!)
    }

    /**
     * A null song name is rendered as an empty title through orEmpty.
     */
    fun setUIStateContent(song: SongItem) {
        with(song) {
            _uiState.update {
                RandomSongUiState.Content(
                    songNumber = this.song.numberSong,
                    songTitle = this.song.name.orEmpty(),
                    false,
                    isFavorite = this.isFavorite
                )
            }
        }

    }

    private val _uiAction = MutableSingleSharedFlow<RandomSongAction>()
    val uiAction: SharedFlow<RandomSongAction> = _uiAction.asSharedFlow()
    /**
     * Replaced by the item with the same id on every list emission, so it carries a fresh favorite
     * flag.
     */
    var selectedSongItem: SongItem? = null
    var songItems = emptyList<SongItem>()
    /**
     * Holds the collector for the current user so that switching users can cancel the old combine.
     */
    private var listeningJob: Job? = null

    init {
        Log.d("myLog", "RandomSongBottomSheetViewModel init")
        addUserObserver()
    }

    /**
     * Each emission of either flow rebuilds the whole list; for example, favorites with idSong 3
     * and songs with ids 1 and 3 give isFavorite false for song 1 and true for song 3.
     */
    fun startListeningSong(userId: String?) = viewModelScope.launch {
        // Marks every song as favorite if the user's favorites contain its id
        combine(
            favoritesSongRepository.getFavoriteSongDataAsFlow(userId),
            songRepository.getAllSongAsFlow()
        ) { favoriteSongData, allSong ->
            allSong.map { song ->
                SongItem(
                    song = song,
                    isFavorite = favoriteSongData.firstOrNull { it.idSong == song.id } != null
                )
            }
        }.collect() {
            songItems = it
            // The first list with nothing selected starts the animation, while later lists keep
            // the same song instead of rolling a new one.
            if (selectedSongItem == null) {
                handleNexSongClick()
            } else {
                selectedSongItem = it.firstOrNull { item -> item.song.id == selectedSongItem!!.song.id }
                setUIStateContent(selectedSongItem!!)
            }

        }
    }


    /**
     * collectLatest together with the explicit cancel leaves one listening job running; a
     * signed-out user is passed on as a null id.
     */
    private fun addUserObserver() = viewModelScope.launch {
        userRepository.getCurrentUserAsFlow().collectLatest { user ->
            listeningJob?.cancel()
            listeningJob = startListeningSong(user?.uid)
        }
    }
}
