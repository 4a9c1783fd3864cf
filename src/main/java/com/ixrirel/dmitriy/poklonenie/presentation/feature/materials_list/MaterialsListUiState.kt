/*
 * Screen state; a new instance starts loading with an empty list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

data class MaterialsListUiState(
		val isLoading: Boolean = true,
		val data: List<Material> = listOf(),
)
