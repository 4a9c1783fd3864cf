/*
 * Shows the songs of one theme, each marked with whether the current user has it in favorites, and
 * turns screen events into one-shot actions. A Setup event stores the title, then after a short
 * wait stores the theme and starts observing the user. Each user emission replaces the running
 * song job with one that combines favorites and all songs into the list in uiState. Favorite
 * toggles reach the repository only with a signed-in user, and failures come back as a message
 * action.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@HiltViewModel
class SongByThemeListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
) : ViewModel() {

    private val _uiState =
        MutableStateFlow(
            SongByThemeListUiState(),
        )
    val uiState = _uiState.asStateFlow()

    /**
     * Non-suspending handleEvent emits here with tryEmit, while the favorite coroutines use the
     * suspending emit.
     */
    private val _uiAction = MutableSingleSharedFlow<SongByThemeListAction>()
    val uiAction = _uiAction.asSharedFlow()

    /**
     * Written by setup and read by the user observer each time the user changes.
     */
    private var currentSongTheme: SongTheme? = null
    /**
     * Once true, later setup calls return at once. It is set only after the delay and after the
     * observer has been started.
     */
    private var isSetupComplete = false
    /**
     * Holds the list coroutine for the latest user so the next user emission can cancel it.
     */
    private var songListeningJob: Job? = null

    fun handleEvent(event: SongByThemeListEvent) {
        // Read once per event but used only by FavoriteCheckedChanged. A null value means no
        // signed-in user.
        val userId = userRepository.getCurrentUser()?.uid
        when (event) {
            is SongByThemeListEvent.ItemOnClick -> {
                _uiAction.tryEmit(SongByThemeListAction.OpenSongDetailScreen(event.item.song))
            }

            is SongByThemeListEvent.SearchOnClick -> {
                _uiAction.tryEmit(SongByThemeListAction.OpenSearchScreen(null))
            }

            is SongByThemeListEvent.Setup -> {
                setup(event.theme)
            }

            is SongByThemeListEvent.FavoriteCheckedChanged -> {
                // Without a user no repository call is made. The screen is asked to show the auth
                // dialog instead.
                if (userId != null) {
                    isFavoriteChanged(userId, event.songId, event.isChecked)
                } else {
                    _uiAction.tryEmit(SongByThemeListAction.ShowAuthDialog)
                }
            }
        }
    }

    /**
     * The title is shown right away. The theme and the user observer are applied only after the
     * 300 ms delay.
     */
    fun setup(theme: SongTheme) = viewModelScope.launch {
        if (isSetupComplete) return@launch

        _uiState.update { it.copy(title = theme.title) }

        delay(300.milliseconds)

        currentSongTheme = theme
        addUserObserver()

        isSetupComplete = true
    }

    private fun addUserObserver() = viewModelScope.launch {
        userRepository.getCurrentUserAsFlow()
            .collectLatest {
                val userId = it?.uid
                // Only the listener of the latest user may update the list
                songListeningJob?.cancel()
                // Falls back to SongTheme.getDefault() when no theme was stored before the user flow
                // emitted.
                songListeningJob = startListeningSong(userId, currentSongTheme ?: SongTheme.getDefault())
            }
    }

    /**
     * combine emits once both flows have produced a value, then again whenever either one changes.
     * Songs with a null themeSong are dropped. For example, favorites with idSong 5 and theme
     * songs 5 and 7 give items (5, favorite) and (7, not favorite).
     */
    private fun startListeningSong(userId: String?, theme: SongTheme) =
        viewModelScope.launch {
            combine(
                favoritesSongRepository.getFavoriteSongDataAsFlow(userId),
                songRepository.getAllSongAsFlow(),
            ) { favoritesSong, songs ->
                songs
                    .filter { it.themeSong?.contains(theme.databaseName) ?: false }
                    .map { song ->
                        val isFavorite = favoritesSong.any { it.idSong == song.id }
                        SongItem(
                            song = song,
                            isFavorite = isFavorite,
                        )
                    }
            }
                .collect { songItemList ->
                    _uiState.update { it.copy(itemList = songItemList) }
                }
        }

    /**
     * isActive true saves the song and false deletes it. Each call runs in its own coroutine.
     */
    private fun isFavoriteChanged(userId: String, songId: Long, isActive: Boolean) {
        if (isActive) {
            saveSongToFavorite(userId, songId)
        } else {
            deleteSongFromFavorite(userId, songId)
        }
    }

    /**
     * On success uiState is not touched here. The list changes only when the favorites flow emits
     * again.
     */
    private fun saveSongToFavorite(userId: String, songId: Long) = viewModelScope.launch {
        try {
            favoritesSongRepository.saveFavoriteSong(userId, songId)
        } catch (error: Throwable) {
            _uiAction.emit(
                SongByThemeListAction.ShowMessage(
                    message =
                    getStringFromResourcesUseCase
                        .execute(R.string.error_save_song_to_favorite)
                )
            )
        }
    }

    /**
     * Any Throwable from the delete becomes a ShowMessage action with the localized delete-error
     * text.
     */
    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        try {
            favoritesSongRepository.deleteFavoriteSong(userId, songId)
        } catch (error: Throwable) {
            _uiAction.emit(
                SongByThemeListAction.ShowMessage(
                    message =
                    getStringFromResourcesUseCase
                        .execute(R.string.error_delete_song_from_favorite)
                )
            )
        }
    }
}
