/*
 * Inputs from the materials category screen: initial setup, or a tap on a specific category.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory

sealed interface MaterialsCategoryEvent {
    data object Setup : MaterialsCategoryEvent
    data class CategoryOnClick(val category: MaterialsCategory) : MaterialsCategoryEvent
}
