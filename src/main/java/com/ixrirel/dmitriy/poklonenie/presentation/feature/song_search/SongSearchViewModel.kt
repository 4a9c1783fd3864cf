/*
 * Drives the song search screen: view events arrive through handleEvent and become searches,
 * favorite edits or one-shot actions on uiAction. A search cancels any running query job, asks the
 * song repository, and publishes a list of SongItem into uiState, marking each song as favorite
 * using the ids held in favoriteSongIds. A collector started at construction follows the current
 * user, restarts the favorites listener with that user's id, and repeats the last query so the
 * list matches the new account. Favorite edits run in their own coroutines and report failures as
 * a message action.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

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
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SongSearchViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(SongSearchUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Carries one-shot actions such as dialogs, navigation and messages, kept apart from the
     * screen state in uiState.
     */
    private val _uiAction = MutableSingleSharedFlow<SongSearchAction>()
    val uiAction = _uiAction.asSharedFlow()

    /**
     * Held so that each new search can cancel the previous one, leaving only the latest query able
     * to write the list.
     */
    private var queryJob: Job? = null

    /**
     * Replaced on every user change, so only one favorites listener runs at a time.
     */
    private var favoritesJob: Job? = null

    /**
     * Written by the favorites listener and read when a search builds its list, so each item's
     * favorite flag is a snapshot taken at that moment.
     */
    private var favoriteSongIds: List<Long> = listOf()

    private var isSetupComplete = false

    /**
     * Stores the already processed query, so re-running it after a user change yields the same
     * text. Clearing the search does not reset it.
     */
    private var lastQuery: String? = null

    init {
        addUserObserver()
    }

    fun handleEvent(event: SongSearchEvent) {
        (event
                ).let { mEvent ->
            val user = userRepository.getCurrentUser()
            // Auth is read once per event, before dispatch, and only favorite toggles use it.
            val isAuth = user != null
            when (mEvent) {
                is SongSearchEvent.QueryFieldTextChanged -> {
                    search(mEvent.text)
                }
                is SongSearchEvent.ClearOnClick -> clearSearch()
                is SongSearchEvent.FavoriteCheckedChanged -> if (isAuth) {
                    val userId = user?.uid
                    userId?.let {
                        songFavoriteCheckedChanged(it, mEvent.songId, mEvent.isChecked)
                    }
                } else {
                    // A user who is not signed in cannot edit favorites and is asked to sign in
                    // instead.
                    _uiAction.tryEmit(
                        SongSearchAction.ShowAuthDialog
                    )
                }

                is SongSearchEvent.ItemOnClick -> {
                    _uiAction.tryEmit(
                        SongSearchAction.OpenSongDetailScreen(
                            mEvent.item.song
                        )
                    )
                }
                SongSearchEvent.VoiceInputOnClick -> _uiAction.tryEmit(
                    SongSearchAction.ShowVoiceInput
                )
            }
        }
    }

    /**
     * For each emitted user, the old favorites listener is cancelled before a new one starts, and
     * then the list is rebuilt. A null user starts the listener with a null id.
     */
    private fun addUserObserver() = viewModelScope.launch {
        userRepository.getCurrentUserAsFlow().collectLatest { user ->
            favoritesJob?.cancel()
            favoritesJob = startListeningFavoriteSong(user?.uid)
            search(lastQuery)
        }
    }

    private fun clearSearch() {
        _uiState.update { state ->
            state.copy(itemList = null)
        }
    }

    /**
     * Null, empty or whitespace-only input does nothing, so the previous list and lastQuery stay.
     * For example, "  Ёлка " becomes "елка".
     */
    private fun search(newQuery: String?) {
        newQuery?.takeIf { it.isNotBlank() }?.let {
            // Normalize the query: trimmed, lower case, "ё" treated as "е"
            val processedQuery = newQuery.trim().lowercase().replace("ё", "е")
            lastQuery = processedQuery
            try {
                // Cancelling stops an in-flight findSong, so a slower earlier result cannot
                // overwrite a newer one.
                queryJob?.cancel()
            } catch (e: Throwable) {
                Log.d("myLog", "what?")
            }

            queryJob = viewModelScope.launch {
                val songs = songRepository.findSong(processedQuery)

                // showSongPlayCount is recomputed from the current user on every search.
                _uiState.update { state ->
                    state.copy(
                        // Admin mode is granted to a single fixed account
                        showSongPlayCount = userRepository.getCurrentUser()?.email == "admin@mail.example",
                        itemList = songs.map { song ->
                            SongItem(
                                song = song,
                                isFavorite = favoriteSongIds.any { it == song.id }
                            )
                        }
                    )
                }
            }
        }
    }

    private fun startListeningFavoriteSong(currentUserId: String?) = viewModelScope.launch {
        favoritesSongRepository.getFavoriteSongDataAsFlow(currentUserId).collect {
            // Only ids are kept, and each emission replaces the whole previous list.
            favoriteSongIds = it.map { item -> item.idSong }
        }
    }

    /**
     * A checked value saves the song and an unchecked value deletes it. Each call launches its own
     * coroutine and returns without waiting.
     */
    private fun songFavoriteCheckedChanged(userId: String, songId: Long, checked: Boolean) {
        if (checked) {
            saveSongToFavorite(userId, songId)
        } else {
            deleteSongFromFavorite(userId, songId)
        }
    }

    private fun saveSongToFavorite(userId: String, songId: Long) = viewModelScope.launch {
        try {
            favoritesSongRepository.saveFavoriteSong(userId, songId)
        } catch (e: Throwable) {
            // A failed save shows a localized error message. The item's favorite flag in uiState
            // is not changed here.
            _uiAction.emit(
                SongSearchAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(R.string.error_save_song_to_favorite)
                )
            )
        }
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        try {
            favoritesSongRepository.deleteFavoriteSong(userId, songId)
        } catch (e: Throwable) {
            // A failed delete is reported the same way, with its own message.
            _uiAction.emit(
                SongSearchAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(R.string.error_delete_song_from_favorite)
                )
            )
        }
    }
}
