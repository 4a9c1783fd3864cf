/*
 * The only one-off command of the materials list: open the detail screen for the chosen Material.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material

sealed interface MaterialsListAction {
    data class OpenMaterialsDetailScreen(val material: Material) : MaterialsListAction
}
