/*
 * Declares suspending reads for materials: the list of categories, the materials in one category
 * fetched page by page after a last material id, and the media files attached to one material.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile

interface MaterialsRepository {
    suspend fun getMaterialsListByCategory(
        categoryId: Long,
        lastMaterialId: Long?,
        limit: Int,
    ): List<Material>

    suspend fun getMaterialMediaFiles(materialId:Long): List<MediaFile>

    suspend fun getMaterialsCategories(): List<MaterialsCategory>
}
