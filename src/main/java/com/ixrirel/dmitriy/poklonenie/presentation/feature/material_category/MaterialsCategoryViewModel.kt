/*
 * Turns screen events into UI state and one-off actions for the material categories screen. Setup
 * starts an asynchronous load from MaterialsRepository into uiState, with isLoading raised for the
 * duration of the call. A category tap becomes an OpenMaterialsListScreen action on uiAction.
 * Navigation is kept out of the state flow, so the screen does not rebuild it from state.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MaterialsCategoryViewModel @Inject constructor(
    private val materialsRepository: MaterialsRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MaterialsCategoryUiState())
    val uiState: StateFlow<MaterialsCategoryUiState> = _uiState.asStateFlow()

    private val _uiAction = MutableSingleSharedFlow<MaterialsCategoryAction>()
    val uiAction: SharedFlow<MaterialsCategoryAction> = _uiAction.asSharedFlow()

    fun handleEvent(event: MaterialsCategoryEvent) {
        when (event) {
            is MaterialsCategoryEvent.Setup -> loadCategories()
            is MaterialsCategoryEvent.CategoryOnClick -> {
                // A category without an id cannot be opened, so the tap is dropped. A missing
                // title is passed on as an empty string.
                val id = event.category.id ?: return
                // tryEmit does not suspend, so it can be called from the plain handleEvent. Its
                // Boolean result is ignored.
                _uiAction.tryEmit(
                    MaterialsCategoryAction.OpenMaterialsListScreen(id, event.category.title.orEmpty())
                )
            }
        }
    }

    private fun loadCategories() = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        // Both outcomes clear isLoading. On failure the categories already in state are kept
        // unchanged, so a failed reload leaves the old list on screen.
        runCatching {
            materialsRepository.getMaterialsCategories()
        }.onSuccess { categories ->
            _uiState.update { it.copy(isLoading = false, categories = categories) }
        }.onFailure {
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
