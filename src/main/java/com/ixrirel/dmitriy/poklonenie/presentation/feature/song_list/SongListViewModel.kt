/*
 * Drives the song list screen by keeping one SongListUiState stream and a separate stream of
 * one-off SongListAction events, and by turning each SongListEvent into state work or an action.
 * Construction starts a user observer, and each change of signed-in user refreshes themes and
 * materials, restarts the combined song listener for that user, and chooses between a full
 * download and a version check. The listener merges favorites, all songs and both filter flows,
 * and derives the full, newest, popular and favorite lists on every change. Downloads only write
 * to the repositories, and the lists on screen come from the listener's flows.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.sort
import com.ixrirel.dmitriy.poklonenie.data.repository.ConfigRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetAllSongThemeUseCase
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
class SongListViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val favoriteSongRepository: FavoritesSongRepository,
    private val getStringFromResourcesUseCase: GetStringFromResourcesUseCase,
    private val getAllSongThemeUseCase: GetAllSongThemeUseCase,
    private val userRepository: UserRepository,
    private val materialsRepository: MaterialsRepository,
    private val getStringUseCase: GetStringFromResourcesUseCase,
    private val songFiltersManager: SongFiltersManager,
    private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * Holds the one running song listener so that a restart for another user can cancel it first
     * and leave a single collector writing the state.
     */
    private var listeningSongJob: Job? = null
    /**
     * The single source of screen state, replaced wholesale by the listener and patched field by
     * field by the loaders.
     */
    private val _uiState = MutableStateFlow(SongListUiState())
    val uiState: StateFlow<SongListUiState> = _uiState.asStateFlow()
    /**
     * Carries navigation, dialogs and messages that should be handled once rather than kept as
     * state.
     */
    private val _uiAction = MutableSingleSharedFlow<SongListAction>()
    val uiAction: SharedFlow<SongListAction> = _uiAction.asSharedFlow()

    // Category of the materials shown on the song list screen
    private val seminarCategory: Long = 1710611836755L


    /**
     * Starting the observer here means the first emission of the current user triggers the first
     * load.
     */
    init {
        addUserObserver()
    }

    /**
     * Entry point for UI input, where most branches only forward an action for the screen to
     * navigate or show something. The current user is read once up front because only the favorite
     * toggle needs the uid.
     */
    fun handleEvent(event: SongListEvent) {
        val currentUser = userRepository.getCurrentUser()
        val uid = currentUser?.uid
        when (event) {

            is SongListEvent.FavoriteCheckedChanged -> {
                // A signed-out user who taps a favorite gets the auth dialog instead, and nothing
                // is saved or deleted.
                if (uid == null) {
                    _uiAction.tryEmit(SongListAction.ShowAuthDialog)
                    return
                }
                songFavoriteCheckedChanged(uid, event.songId, event.isChecked)
            }

            is SongListEvent.ItemOnClick -> {
                _uiAction.tryEmit(SongListAction.OpenSongDetailScreen(event.song))
            }

            is SongListEvent.AllFavoriteOnClick -> {
                _uiAction.tryEmit(SongListAction.OpenFavoriteScreen)
            }

            is SongListEvent.ThemeItemOnClick -> {
                _uiAction.tryEmit(SongListAction.OpenSongThemeListScreen(event.item))
            }

            is SongListEvent.Search -> {
                _uiAction.tryEmit(SongListAction.OpenSongSearchScreen(event.query))
            }

            is SongListEvent.RetryDownloadData -> {
                // Reads the user again here and reruns the full download. This is the path back
                // from the error layout that loadData shows on failure.
                val currentUser = userRepository.getCurrentUser()
                loadData(currentUser?.uid)
            }

            is SongListEvent.SuggestSongOnClick -> {
                _uiAction.tryEmit(SongListAction.OpenSuggestSongScreen)
            }

            is SongListEvent.MaterialOnClick -> {
                _uiAction.tryEmit(
                    SongListAction.OpenMaterialDetailScreen(
                        event.material
                    )
                )
            }

            is SongListEvent.AllMaterialOnClick -> {
                _uiAction.tryEmit(
                    SongListAction.OpenMaterialsListScreen(
                        seminarCategory,
                        getStringUseCase.execute(R.string.materials_music_title)
                    )
                )
            }

            is SongListEvent.SortButtonOnClick -> {
                // Passes the current filters and a callback to the sheet. Calling the callback
                // changes the sorting, which reaches the listener through songFiltersFlow and
                // re-sorts the list, and then asks the list to scroll to the top.
                _uiAction.tryEmit(
                    SongListAction.OpenSongFilterBottomSheet(
                        songFiltersManager.songFilters
                    ) { sorting ->
                        songFiltersManager.updateSongSorting(sorting)
                        _uiAction.tryEmit(SongListAction.ScrollSongListToTop(false))
                    }
                )
            }

            is SongListEvent.AllNewSongButtonClicked -> {
                // New songs are at the end of the FROM_LEAST_TO_MOST order, so the scroll goes to
                // whichever edge holds that end in the current sorting. Any other sorting makes
                // the button do nothing.
                val songFilters = songFiltersManager.songFilters
                when (songFilters.sorting) {
                    SongFilters.Sorting.FROM_MOST_TO_LEAST -> _uiAction.tryEmit(
                        SongListAction.ScrollSongListToTop(true)
                    )

                    SongFilters.Sorting.FROM_LEAST_TO_MOST -> _uiAction.tryEmit(
                        SongListAction.ScrollSongListToBottom
                    )

                    else -> {}
                }
            }

            is SongListEvent.PopularButtonClicked -> _uiAction.tryEmit(
                SongListAction.OpenPopularSongsScreen
            )
        }
    }

    /**
     * collectLatest restarts the block for each user emission. The loaders it launches run in
     * viewModelScope, so they are not cancelled when the block restarts.
     */
    private fun addUserObserver() = viewModelScope.launch {
        userRepository.getCurrentUserAsFlow().collectLatest { user: FirebaseUser? ->
            _uiState.update { state ->
                state.copy(
                    showFavoriteSongLayout = user != null,
                    songThemeList = getAllSongThemeUseCase.execute()
                )
            }
            loadMaterials()
            startListeningSong(user?.uid)
            checkUpdates(user?.uid)
        }
    }

    /**
     * Runs on its own so that a material failure does not stop the song loading. On any error the
     * list is set to null.
     */
    private fun loadMaterials() = viewModelScope.launch {
        try {
            val materials = materialsRepository.getMaterialsListByCategory(
                seminarCategory,
                null,
                6
            )
            _uiState.update { state ->
                state.copy(materialsList = materials.sortedBy { it.wheight })
            }
        } catch (e: Throwable) {
            _uiState.update { state ->
                state.copy(materialsList = null)
            }
        }
    }

    private fun startListeningSong(userId: String?) {
        // Cancelling first matters because the favorites flow depends on userId. Without it, a
        // listener for the previous user would keep overwriting the state.
        listeningSongJob?.cancel()
        listeningSongJob = viewModelScope.launch {
            combine(
                favoriteSongRepository.getFavoriteSongDataAsFlow(userId),
                songRepository.getAllSongAsFlow(),
                songFiltersManager.songFiltersFlow,
                songFiltersManager.favoriteSongFiltersFlow
            ) { favoriteSongData, allSongData, songFilters, favoriteSongFilters ->
                var allSongItemsList = allSongData.map { songEntity ->
                    val songItem = songEntity
                    // Each song is scanned against the whole favorites list to set its checked
                    // flag.
                    val isFavorite = favoriteSongData.any { it.idSong == songItem.id }
                    val songItemData = SongItem(songItem, isFavorite)
                    songItemData
                }

                // The full list follows the user's chosen sorting. The sections below re-sort it
                // on their own.
                allSongItemsList = allSongItemsList.sort(songFilters.sorting)

                // Takes the last five items of the ascending order and reverses them so the latest
                // comes first. For example, for seven items A to G this gives G, F, E, D, C. With
                // fewer than five items, all of them are used.
                val listSortNewest = allSongItemsList.sort(SongFilters.Sorting.FROM_LEAST_TO_MOST).takeLast(5).reversed()
                val listSortPopular =
                    allSongItemsList.sort(SongFilters.Sorting.POPULAR).take(5)
                // The favorites are ordered and cut to three before they are matched to songs. A
                // favorite whose song is not in allSongData is dropped, so the section can hold
                // fewer than three items. The result is then sorted again by the favorite sorting.
                val listFavoriteItem = favoriteSongData.sort(favoriteSongFilters).take(3)
                    .mapNotNull { favoriteSong ->
                        allSongData.firstOrNull { song -> song.id == favoriteSong.idSong }
                            ?.let { song -> SongItem(song, true) }
                    }.sort(favoriteSongFilters.sorting)

                // Copies the state as it is when the inputs emit, so fields this listener does not
                // own, such as materials and the progress flags, carry over. Listen counts are
                // shown only when the current user's email equals one fixed value.
                _uiState.value.copy(
                    showSongListenCount = userRepository.getCurrentUser()?.email == "admin@example.com",
                    songItemList = allSongItemsList,
                    newSongsItemList = listSortNewest,
                    popularSongsItemList = listSortPopular,
                    favoriteSongItemList = listFavoriteItem,
                )
            }.collect { songState ->
                _uiState.update { songState }
            }
        }
    }

    /**
     * The checkbox state alone decides whether the song is saved or deleted. Nothing is checked
     * against what is already stored.
     */
    private fun songFavoriteCheckedChanged(userId: String, songId: Long, isChecked: Boolean) {
        if (isChecked) saveSongToFavorite(userId, songId)
        else deleteSongFromFavorite(userId, songId)
    }

    private fun saveSongToFavorite(userId: String, song: Long) = viewModelScope.launch {
        try {
            favoriteSongRepository.saveFavoriteSong(userId, song)
        } catch (e: Throwable) {
            _uiAction.emit(
                SongListAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(
                        R.string.error_save_song_to_favorite
                    )
                )
            )
        }
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        try {
            favoriteSongRepository.deleteFavoriteSong(userId, songId)
        } catch (e: Throwable) {
            _uiAction.emit(
                SongListAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(
                        R.string.error_delete_song_from_favorite
                    )
                )
            )
        }
    }

    /**
     * An empty local store gets the visible full download with progress. Otherwise only a
     * background version comparison runs.
     */
    private fun checkUpdates(userId: String?) = viewModelScope.launch {
        val countLocalSong = songRepository.getLocalSongCount()
        if (countLocalSong == 0L) loadData(userId)
        else silentCheckUpdates(userId)
    }

    private fun loadData(userId: String?) = viewModelScope.launch {
        try {
            // Hiding the error layout at the start lets a retry clear an earlier failure before it
            // tries again.
            _uiState.update { state -> state.copy(showSyncProgressLayout = true, showErrorLayout = false) }
            downloadAllSongFromServer(userId)
            _uiState.update { state -> state.copy(showSyncProgressLayout = false) }
        } catch (e: Throwable) {
            _uiState.update { state -> state.copy(showSyncProgressLayout = false, showErrorLayout = true) }
        }
    }

    /**
     * Failures here appear only as a message, and the songs already on screen stay in place.
     */
    private fun silentCheckUpdates(userId: String?) = viewModelScope.launch {
        try {
            val databaseConfig = configRepository.getDatabaseConfiguration()
            val localSongDatabaseVersion = configRepository.localSongDatabaseVersion
            // When the versions are equal, nothing is downloaded.
            if (localSongDatabaseVersion == databaseConfig.songDatabaseVersion) return@launch
            downloadAllSongFromServer(userId)
            // The version is stored only after the download succeeds, so a failed download is
            // attempted again on the next check. loadData does not store it.
            configRepository.localSongDatabaseVersion = databaseConfig.songDatabaseVersion
        } catch (e: Throwable) {
            _uiAction.tryEmit(
                SongListAction.ShowMessage(
                    getStringFromResourcesUseCase.execute(R.string.sync_error)
                )
            )
        }
    }

    private suspend fun downloadAllSongFromServer(userId: String?) {
        // Favorites are downloaded only for a signed-in user, and they are saved before the songs.
        if (userId != null) {
            val allSong = favoriteSongRepository.loadAllFavoriteSongDataFromServer(userId)
            favoriteSongRepository.saveFavoritesSongDataToBD(userId, allSong)
        }
        // The server fetch comes before the delete, so a failed fetch throws while the stored
        // songs are still intact.
        val songData = songRepository.getAllSongFromServer()
        // The stored songs are replaced; inserting an id that is already stored would abort.
        songRepository.deleteAllLocalSong()
        songRepository.saveSongsToDB(songData)
    }

}
