/*
 * Keeps the lesson detail screen state and turns screen events into state changes and one-off
 * actions. The screen sends Setup first, which stores the lesson and fills uiState after a short
 * delay. ToPdfClick then reads that stored lesson, so it must not come before Setup or the
 * lateinit access throws. The PDF path sets htmlToPdfIsConverting around the PdfManager call, then
 * either opens the file or emits ShowToast on uiAction.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LessonDetailViewModel @Inject constructor(
    private val pdfManager: PdfManager
) : ViewModel() {
    private lateinit var lesson: Lesson
    private val _uiState = MutableStateFlow(LessonDetailUiState())
    val uiState: StateFlow<LessonDetailUiState> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<LessonDetailsAction>()
    val uiAction: SharedFlow<LessonDetailsAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: LessonDetailEvent) {
        when(event) {
            is LessonDetailEvent.Setup -> setup(event.lesson)
            is LessonDetailEvent.ToPdfClick -> handlePdfClick()
        }
    }

    private fun setup(lesson: Lesson) = viewModelScope.launch {
        this@LessonDetailViewModel.lesson = lesson
        // The image URL appears at once while isLoading stays true; the text fields appear only
        // after the 400 ms delay.
        _uiState.update { it.copy(imageUrl = lesson.imageUrl) }

        delay(400)

        _uiState.update {
            it.copy(
                isLoading = false,
                title = lesson.title.orEmpty(),
                imageUrl = lesson.imageUrl,
                description = lesson.description.orEmpty(),
                keyPlace = lesson.biblePlace.orEmpty(),
                keyVerse = lesson.bibleVerse.orEmpty(),
                text = lesson.text.orEmpty()
            )
        }
    }

    private fun handlePdfClick() = viewModelScope.launch {
        // A lesson with no text or no title ends the click silently, and the converting flag is
        // never set.
        val html = lesson.text ?: return@launch
        val fileName = lesson.title ?: return@launch
        _uiState.update { it.copy(htmlToPdfIsConverting = true) }

        val isSuccessConverted = pdfManager.convertHtmlToPdf(html, fileName)

        _uiState.update { it.copy(htmlToPdfIsConverting = false) }

        if (isSuccessConverted) {
            // The title is also the file name, so opening uses the same name that was passed to
            // the conversion.
            pdfManager.openPdfFile(fileName)
        } else {
            _uiAction.emit(LessonDetailsAction.ShowToast(R.string.error_convert_html_to_pdf))
        }
    }
}
