/*
 * Navigation command that carries the chosen category's id and title to the materials list screen.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

sealed interface MaterialsCategoryAction {
    data class OpenMaterialsListScreen(
        val categoryId: Long,
        val categoryTitle: String
    ) : MaterialsCategoryAction
}
