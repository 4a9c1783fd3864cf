/*
 * Inputs the materials list screen sends to its view model: setup with a category id, and a
 * material tap.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

sealed interface MaterialsListEvent {

    data class Setup(val categoryId: Long) : MaterialsListEvent

    data class MaterialOnClick(val material: Material) : MaterialsListEvent

}
