/*
 * Drives the pray detail screen by turning UI events into state and one-off actions. A Setup event
 * stores the user id and a copy of the given pray, or a blank one, and picks the card title. A
 * save click checks the title, builds the pray with the new fields and a timestamp, and passes it
 * to the repository. Results reach the UI through uiAction as messages and a GoBack.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrayDetailViewModel @Inject constructor(
    private val prayerNotebookRepository: PrayerNotebookRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PrayDetailUiState())
    val uiState: StateFlow<PrayDetailUiState> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<PrayDetailAction>()
    val uiAction: SharedFlow<PrayDetailAction> = _uiAction.asSharedFlow()

    /**
     * Set at the end of the first setup; later Setup events return early and keep the first user
     * and pray.
     */
    private var isInitialize = false

    private lateinit var userId: String
    /**
     * Base for every save: title, text and updatedAt are overwritten, and all other fields carry
     * over unchanged.
     */
    private lateinit var editablePray: Pray

    fun handleEvent(event: PrayDetailEvent) {
        when (event) {
            is PrayDetailEvent.Setup -> {
                setup(
                    userId = event.userId,
                    pray = event.pray
                )
            }

            is PrayDetailEvent.SavePrayOnClick -> {
                // Reads userId, so a Setup event must have been handled first or the lateinit
                // access throws.
                saveNote(
                    userId = userId,
                    title = event.title,
                    text = event.text
                )
            }
        }
    }

    private fun setup(userId: String, pray: Pray?) = viewModelScope.launch {
        if (isInitialize) return@launch

        this@PrayDetailViewModel.userId = userId
        editablePray = pray?.copy() ?: Pray()

        _uiState.update {
            it.copy(
                cardTitleResId = if (pray == null) {
                    R.string.pray_card_title_new
                } else {
                    R.string.pray_card_title_edit
                }
            )
        }

        isInitialize = true
    }

    private fun saveNote(userId: String, title: String, text: String) = viewModelScope.launch {
        // A blank title, such as spaces only, stops the save with a message and leaves
        // editablePray unchanged.
        if (title.isBlank()) {
            _uiAction.emit(PrayDetailAction.ShowMessage(R.string.empty_title))
            return@launch
        }

        val pray = editablePray.copy(
            title = title,
            prayText = text,
            updatedAt = System.currentTimeMillis()
        )

        runCatching {
            prayerNotebookRepository.savePray(
                userId = userId,
                pray = pray
            )
        }.onSuccess {
            _uiAction.emit(PrayDetailAction.ShowMessage(R.string.saved_success))
            // Waits 300 ms after the success message before GoBack is emitted.
            delay(300)
            _uiAction.emit(PrayDetailAction.GoBack)
        }.onFailure {
            _uiAction.emit(
                PrayDetailAction.ShowMessage(R.string.sync_error)
            )
        }
    }
}
