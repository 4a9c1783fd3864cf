/*
 * Screen state for the categories list; the defaults mean loading with no categories yet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory

data class MaterialsCategoryUiState(
    val isLoading: Boolean = true,
    val categories: List<MaterialsCategory> = emptyList(),
)
