/*
 * Backs the prayer notebook screen. The screen sends events to handleEvent, which either emits
 * one-shot actions on uiAction (navigation, dialogs, messages) or acts through the repository and
 * the teach use case. A Setup event must come first, because it stores the user id that later
 * events read and starts collecting the user's prayer list into uiState. Archiving takes three
 * steps: a confirm dialog, then an answer dialog, then the repository call when that dialog is
 * dismissed. Deleting takes a confirm dialog, then the repository call, and both report their
 * outcome as a string-resource message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository
import com.ixrirel.dmitriy.poklonenie.domain.use_case.PrayerNotebookTeachUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrayerNotebookViewModel @Inject constructor(
    private val prayerNotebookRepository: PrayerNotebookRepository,
    private val prayerNotebookTeachUseCase: PrayerNotebookTeachUseCase
) : ViewModel() {


    /**
     * Guards setup so that repeated Setup events neither replace the user id nor start a second
     * collector.
     */
    private var isInitialize = false
    /**
     * Most events read this; since it is lateinit, reading it before a Setup event throws.
     */
    private lateinit var userId: String


    private val _uiState: MutableStateFlow<PrayerNotebookUiState> =
        MutableStateFlow(PrayerNotebookUiState())
    val uiState: StateFlow<PrayerNotebookUiState> = _uiState.asStateFlow()


    /**
     * Events push to this with tryEmit from non-suspending code, while the coroutine paths below
     * use emit.
     */
    private val _uiAction = MutableSingleSharedFlow<PrayerNotebookAction>()
    val uiAction: SharedFlow<PrayerNotebookAction> = _uiAction.asSharedFlow()


    fun handleEvent(event: PrayerNotebookEvent) {
        when (event) {
            is PrayerNotebookEvent.Setup -> {
                setup(event.userId)
            }

            is PrayerNotebookEvent.PrayOnClick -> {
                // A pray with id -1 is handled as a new prayer: the screen opens with null, the
                // same as CreateNewPrayButtonOnClick.
                if (event.pray.id == -1L)
                    _uiAction.tryEmit(PrayerNotebookAction.OpenPrayScreen(userId, null))
                else
                    _uiAction.tryEmit(PrayerNotebookAction.OpenPrayScreen(userId, event.pray))
            }

            is PrayerNotebookEvent.MovePrayToArchiveButtonOnClick -> {
                _uiAction.tryEmit(PrayerNotebookAction.OpenAddPrayToArchiveConfirmDialog(event.pray))
            }

            is PrayerNotebookEvent.CreateNewPrayButtonOnClick -> {
                _uiAction.tryEmit(PrayerNotebookAction.OpenPrayScreen(userId, null))
            }

            is PrayerNotebookEvent.ConfirmMoveToArchiveOnClick -> {
                // Confirming does not archive yet; it asks for the answer, and the archive call
                // happens only when that dialog is dismissed.
                _uiAction.tryEmit(PrayerNotebookAction.ShowPrayAnswerDialog(event.pray))
            }

            is PrayerNotebookEvent.AnswerDialogDismissed -> {
                // Puts the answer and the completion time in epoch milliseconds on a copy, leaving
                // the event's pray unchanged.
                val updatedPray = event.pray.copy(
                    prayAnswer = event.answer,
                    dateCompleted = System.currentTimeMillis()
                )
                movePrayToArchive(userId, updatedPray)
            }

            is PrayerNotebookEvent.ArchiveButtonOnClick -> {
                _uiAction.tryEmit(PrayerNotebookAction.OpenArchiveScreen(userId))
            }

            is PrayerNotebookEvent.DeletePrayOnClick -> {
                _uiAction.tryEmit(PrayerNotebookAction.OpenDeletePrayConfirmDialog(event.prayId))
            }

            is PrayerNotebookEvent.ConfirmDeletePrayOnClick -> {
                deletePray(userId, event.prayId)
            }

            is PrayerNotebookEvent.OnItemChanged -> {
                // Any item change marks the swipe lesson as learned, which is stored through the
                // use case, and hides the hint at once.
                prayerNotebookTeachUseCase.setTeachComplete(true)
                _uiState.update { it.copy(showSwipeAnim = false) }
            }
        }
    }

    private fun setup(userId: String) {
        if (isInitialize) return
        this.userId = userId
        startListening(userId)
        isInitialize = true
    }

    /**
     * collectLatest cancels a pending delay when a newer list arrives, so a burst of updates
     * within 500 ms applies only the last one. The hint shows only for two or more prayers while
     * teaching is incomplete: a list of 1 gives false, and a list of 3 with teaching incomplete
     * gives true.
     */
    private fun startListening(userId: String) =
        viewModelScope.launch {
            prayerNotebookRepository
                .getPrayerNotebookFlow(userId)
                .collectLatest { prayerList ->
                    delay(500)
                    val showTeachHint: Boolean =
                        prayerList.size > 1 && !prayerNotebookTeachUseCase.isTeachComplete()
                    _uiState.update {
                        it.copy(
                            isLoading = false, adapterData = prayerList, showSwipeAnim = showTeachHint
                        )
                    }
                }
        }

    /**
     * Emits exactly one message, success or sync error, depending on whether the repository call
     * throws; uiState is not touched here.
     */
    private fun movePrayToArchive(userId: String, pray: Pray) = viewModelScope.launch {
        runCatching {
            prayerNotebookRepository.movePrayToArchive(
                userId = userId, pray = pray
            )
        }.onSuccess {
            _uiAction.emit(PrayerNotebookAction.ShowMessage(message = R.string.move_pray_to_archive_success))
        }.onFailure {
            _uiAction.emit(PrayerNotebookAction.ShowMessage(message = R.string.sync_error))
        }
    }

    /**
     * Emits the same way as movePrayToArchive, with the deleted message on success.
     */
    private fun deletePray(userId: String, prayId: Long) = viewModelScope.launch {
        runCatching {
            prayerNotebookRepository.deletePray(userId = userId, prayId = prayId)
        }.onSuccess {
            _uiAction.emit(PrayerNotebookAction.ShowMessage(message = R.string.deleted))
        }.onFailure {
            _uiAction.emit(PrayerNotebookAction.ShowMessage(message = R.string.sync_error))
        }
    }
}
