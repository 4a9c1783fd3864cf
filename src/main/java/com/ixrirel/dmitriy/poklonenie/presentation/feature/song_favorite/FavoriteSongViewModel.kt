/*
 * Drives the favorite-songs screen. Once the current user has a uid, it follows that user's
 * favorite-song filters and, for each filter value, starts a subscription that joins favorite
 * records with the full song list into sorted SongItem rows in uiState. handleEvent turns UI
 * events into one-shot actions on uiAction, such as opening the detail screen or the filter sheet,
 * or into removals from favorites. A failed removal is reported as a message action. A single
 * listeningJob means only one joined subscription writes to uiState at a time.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongItem
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.sort
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteSongViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
    private val userRepository: UserRepository,
    internal val songFiltersManager: SongFiltersManager
) : ViewModel() {

    /**
     * Holds the current join subscription. Each observeFavoriteSong call cancels it and replaces
     * it.
     */
    private var listeningJob: Job? = null

    internal val _uiState: MutableStateFlow<FavoriteSongUiState> =
        MutableStateFlow(FavoriteSongUiState())
    val uiState: StateFlow<FavoriteSongUiState> = _uiState.asStateFlow()

    private val _uiAction: MutableSingleSharedFlow<FavoriteSongAction> = MutableSingleSharedFlow()
    val uiAction: SharedFlow<FavoriteSongAction> = _uiAction.asSharedFlow()

    /**
     * Set from songFiltersManager in init, then overwritten each time the user observer receives
     * new filters.
     */
    internal lateinit var lastSelectedFilter: SongFilters

    init {
        addUserObserver()
        lastSelectedFilter = songFiltersManager.favoriteSongFilters
    }

    fun handleEvent(event: FavoriteSongEvent) {
        // Every event is dropped silently when there is no current user or its uid is null, even
        // song clicks that do not use the id.
        val user = userRepository.getCurrentUser() ?: return
        val userId = user.uid ?: return

        if (event is FavoriteSongEvent.SongOnClick) {
            _uiAction.tryEmit(FavoriteSongAction.OpenSongDetailScreen(event.item.song))
        } else if (event is FavoriteSongEvent.IsFavoriteChanged) {
            isFavoriteChanged(userId, event.songId, event.isActive)
        } else if (event is FavoriteSongEvent.FilterOnClick) {
            // The sheet gets the current favorite filters and a callback that passes the chosen
            // sorting to songFiltersManager.
            _uiAction.tryEmit(
                FavoriteSongAction.OpenFilterBottomSheet(
                    songFiltersManager.favoriteSongFilters,
                    { sorting ->
                        songFiltersManager.updateFavoriteSongSorting(sorting)
                    })
            )
        }

    }

    private fun isFavoriteChanged(userId: String, songId: Long, isActive: Boolean) {
        // Only removal is handled here; an event with isActive true does nothing.
        if (!isActive) deleteSongFromFavorite(userId, songId)
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long): Job =
        viewModelScope.launch {
            try {
                favoritesSongRepository.deleteFavoriteSong(userId, songId)
            } catch (e: Throwable) {
                // Errors from the repository are not rethrown. They become a ShowMessage action
                // carrying the localized error text.
                _uiAction.emit(
                    FavoriteSongAction.ShowMessage(
                        getStringFromResourcesUseCase.execute(R.string.error_delete_song_from_favorite)
                    )
                )
            }
        }

    internal fun observeFavoriteSong(userId: String, filters: SongFilters) {
        // Cancelling first stops results for an older filter from overwriting those for the new
        // one.
        listeningJob?.cancel()
        listeningJob = viewModelScope.launch {
            // combine re-runs the join whenever either flow emits, once both have emitted.
            // Favorites whose idSong matches no song are dropped: favorites for ids 3 and 7 with
            // only song 3 present give one item.
            combine(
                favoritesSongRepository.getFavoriteSongDataAsFlow(userId, filters),
                songRepository.getAllSongAsFlow()
            ) { favoriteSondList, songList ->
                favoriteSondList.mapNotNull { dataEntity ->
                    songList.find { it.id == dataEntity.idSong }?.let {
                        SongItem(
                            song = it,
                            isFavorite = true
                        )
                    }
                }.sort(filters.sorting)
            }.collectLatest { updatedFavoritesSongsList ->
                _uiState.update {
                    // Only itemList is replaced; other fields of the state are kept.
                    it.copy(itemList = updatedFavoritesSongsList)
                }
            }
        }
    }

    private fun addUserObserver(): Job = viewModelScope.launch {
        // collectLatest cancels the inner filter collection when a new user arrives. A null user
        // or uid is skipped.
        userRepository.getCurrentUserAsFlow().collectLatest { user ->
            val userId = user?.uid ?: return@collectLatest

            // listeningJob is launched in viewModelScope, not in this coroutine, so it outlives a
            // cancelled inner collection until the next observeFavoriteSong call replaces it.
            songFiltersManager.favoriteSongFiltersFlow.collectLatest { filters ->
                observeFavoriteSong(userId, filters)
                lastSelectedFilter = filters
            }
        }
    }
}
