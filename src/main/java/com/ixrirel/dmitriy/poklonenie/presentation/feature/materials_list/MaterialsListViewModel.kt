/*
 * Loads one category's materials and exposes them to the list screen as a state flow, and turns
 * clicks into separate navigation actions on a shared flow. The screen drives it through
 * handleEvent: Setup starts a load for a category id, and MaterialOnClick emits an action that
 * opens the detail screen for that material.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MaterialsListViewModel @Inject constructor(
		private val materialsRepository: MaterialsRepository,
) : ViewModel() {
	private val _uiState = MutableStateFlow(MaterialsListUiState())
	val uiState = _uiState.asStateFlow()
	
	private val _uiAction = MutableSingleSharedFlow<MaterialsListAction>()
	val uiAction = _uiAction.asSharedFlow()
	
	fun handleEvent(event: MaterialsListEvent) {
		when (event) {
			is MaterialsListEvent.MaterialOnClick -> {
				// tryEmit does not suspend, so the plain handleEvent can send the action without
				// starting a coroutine; its result is ignored.
				_uiAction.tryEmit(MaterialsListAction.OpenMaterialsDetailScreen(material = event.material))
			}
			
			is MaterialsListEvent.Setup -> {
				setup(event.categoryId)
			}
		}
	}
	
	private fun setup(categoryId: Long) {
		loadSeminars(categoryId)
	}
	
	/**
	 * Each Setup launches a new load without cancelling an earlier one, so with two loads in
	 * flight whichever finishes last sets the data.
	 */
	private fun loadSeminars(categoryId: Long) = viewModelScope.launch {
		_uiState.update {
			it.copy(isLoading = true)
		}
		
		runCatching {
			// Requests at most 500 materials with no lastMaterialId, so a category holding more
			// than 500 shows only the returned ones.
			materialsRepository.getMaterialsListByCategory(categoryId = categoryId, lastMaterialId = null, limit = 500)
		}.onSuccess { materialsListResponse ->
			_uiState.update {
				it.copy(isLoading = false, data = materialsListResponse)
			}
		}.onFailure {
			// On failure only the loading flag is cleared, so any previously shown list stays and
			// no error state reaches the UI.
			_uiState.update {
				it.copy(isLoading = false)
			}
		}
	}
}
