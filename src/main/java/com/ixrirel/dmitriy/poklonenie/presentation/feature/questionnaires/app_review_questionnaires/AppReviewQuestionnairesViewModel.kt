package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository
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
class AppReviewQuestionnairesViewModel@Inject constructor(
    private val questionnairesRepository: QuestionnairesRepository
) : ViewModel() {

    /**
     * Makes setup run once, so a repeated Setup event neither reloads nor replaces isRead.
     */
    private var isInitialize: Boolean = false
    private val _uiState = MutableStateFlow(AppReviewQuestionnairesUiState())
    val uiState: StateFlow<AppReviewQuestionnairesUiState> = _uiState.asStateFlow()

    private var isRead: Boolean = false

    private val _uiAction = MutableSingleSharedFlow<AppReviewQuestionnairesAction>()
    val uiAction: SharedFlow<AppReviewQuestionnairesAction> = _uiAction.asSharedFlow()

    /**
     * Holds every page in arrival order. The last item's idUser is the cursor for the next page.
     */
    private val loadedQuestionnaires = ArrayList<Quiz>()

    fun handleEvent(event: AppReviewQuestionnairesEvent) {
        // PaginateData is ignored until at least one quiz has loaded, because the cursor comes
        // from the last loaded item.
        when (event) {
            is AppReviewQuestionnairesEvent.Setup -> setup(event.isRead)

            is AppReviewQuestionnairesEvent.PaginateData ->
                loadedQuestionnaires.lastOrNull()?.idUser?.let {
                    paginateData(isRead, it)
                }


            is AppReviewQuestionnairesEvent.QuizOnClick ->
                _uiAction.tryEmit(
                    AppReviewQuestionnairesAction.OpenQuestionnairesDetailScreen(
                        event.quiz
                    )
                )

            is AppReviewQuestionnairesEvent.ChangeQuizViewField ->
                changeQuizRead(event.quiz, event.isRead)
        }
    }

    fun setup(isRead: Boolean) {
        // The flag is set only after loading has been launched.
        if (isInitialize) return
        this.isRead = isRead
        startLoadingData(isRead)
        isInitialize = true
    }


    private fun startLoadingData(isRead: Boolean) {
        _uiState.update { it.copy(isLoading = true) }
        loadQuestionnaires(isRead, null)
    }

    private fun paginateData(isRead: Boolean, lastQuestionnairesId: String?) {
        _uiState.update { it.copy(isLoading = true) }
        loadQuestionnaires(isRead, lastQuestionnairesId)
    }

    private fun changeQuizRead(quiz: Quiz, isRead: Boolean): Job =
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val updatedQuiz = quiz.copy(isViewed = isRead)
            val result = runCatching { questionnairesRepository.saveQuiz(updatedQuiz) }
            result.onSuccess {
                // The quiz must be among the loaded ones, or first throws.
                loadedQuestionnaires
                    .first { it.idUser == quiz.idUser }
                    .isViewed = isRead

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        quizList = loadedQuestionnaires
                    )
                }
                delay(300)
                _uiAction.emit(AppReviewQuestionnairesAction.SetNeedUpdateQuestionnairesCountFromPreviousScreen)
            }
            result.onFailure {
                _uiState.update { it.copy(isLoading = true) }
                _uiAction.emit(AppReviewQuestionnairesAction.ShowMessage(R.string.sync_error))
            }
        }

    private fun loadQuestionnaires(
        isRead: Boolean,
        lastQuestionnairesId: String?
    ): Job =
        viewModelScope.launch {
            val result = runCatching {
                questionnairesRepository.loadQuestionnaires(
                    isRead = isRead,
                    lastQuestionnairesId = lastQuestionnairesId,
                    limit = PAGINATE_SIZE
                )
            }
            result.onSuccess { quizzes ->
                loadedQuestionnaires.addAll(quizzes)
                // With PAGINATE_SIZE 15, a page of 9 ends paging, while a full page of 15 allows
                // another request that may return nothing.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLastPage = quizzes.size < PAGINATE_SIZE,
                        quizList = loadedQuestionnaires.toList()
                    )
                }
            }
            result.onFailure {
                // A failed load also sets isLastPage, the same as a short page.
                _uiState.update { it.copy(isLoading = false, isLastPage = true) }
                _uiAction.emit(AppReviewQuestionnairesAction.ShowMessage(R.string.sync_error))
            }
        }

    companion object {
        /**
         * Used both as the request size and as the threshold for detecting the last page.
         */
        private const val PAGINATE_SIZE = 15

    }
}
