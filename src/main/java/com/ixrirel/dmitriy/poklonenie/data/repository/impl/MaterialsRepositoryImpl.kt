/*
 * Loads a page of materials for a category, the media files of one material, and the list of
 * material categories. Each method runs a query built by the remote data source and turns that
 * query's success or failure callback into the result of a suspending call. All three work the
 * same way. On success they map each snapshot document to the target type, skip documents that map
 * to null, and resume with the list in snapshot order. On failure they log the error under the
 * myLog tag and rethrow it to the caller. Unlike lesson loading, an empty snapshot here gives an
 * empty list.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class MaterialsRepositoryImpl @Inject constructor(
    private val materialsRemoteDataSource: MaterialsRemoteDataSource
) : MaterialsRepository {

    /**
     * categoryId, lastMaterialId and limit pass unchanged to the data source, which builds the
     * query.
     */
    override suspend fun getMaterialsListByCategory(
        categoryId: Long,
        lastMaterialId: Long?,
        limit: Int
    ): List<Material> = suspendCancellableCoroutine { continuation ->
        materialsRemoteDataSource.getMaterialsListByCategoryRef(
            categoryId,
            lastMaterialId,
            limit
        ).get()
            .addOnSuccessListener { snapshot ->
                val materialsList = mutableListOf<Material>()
                snapshot.documents.forEach {
                    it.toObject(Material::class.java)?.let { materialItem ->
                        materialsList.add(materialItem)
                    }
                }
                // This resumes even when the snapshot has no documents, so a query that matches
                // nothing returns an empty list rather than an error.
                continuation.resume(materialsList)
            }
            .addOnFailureListener {
                Log.d("myLog", "getMaterialsListByCategory error = $it")
                // The same exception that was logged above is thrown from the suspended call.
                continuation.resumeWithException(it)
            }
    }

    /**
     * Returns the media files that the data source's query finds for materialId; a material with
     * none gives an empty list.
     */
    override suspend fun getMaterialMediaFiles(materialId: Long): List<MediaFile> = suspendCancellableCoroutine { continuation ->
        materialsRemoteDataSource.getMaterialMediaFilesRef(materialId)
            .get()
            .addOnSuccessListener { snapshot ->
                val mediaFilesList = ArrayList<MediaFile>()
                for (document in snapshot.documents) {
                    document.toObject(MediaFile::class.java)?.let {
                        mediaFilesList.add(it)
                    }
                }
                continuation.resume(mediaFilesList)
            }
            .addOnFailureListener {
                Log.d("myLog", "getMaterialMediaFiles() error = $it")
                continuation.resumeWithException(it)
            }
    }

    /**
     * This method takes no paging arguments, so the result holds each category document the query
     * returns that maps to MaterialsCategory.
     */
    override suspend fun getMaterialsCategories(): List<MaterialsCategory> = suspendCancellableCoroutine { continuation ->
        materialsRemoteDataSource.getMaterialsCategoryListRef()
            .get()
            .addOnSuccessListener { snapshot ->
                val mediaFilesList = ArrayList<MaterialsCategory>()
                for (document in snapshot.documents) {
                    document.toObject(MaterialsCategory::class.java)?.let {
                        mediaFilesList.add(it)
                    }
                }
                continuation.resume(mediaFilesList)
            }
            .addOnFailureListener {
                Log.d("myLog", "getMaterialsCategories() error = $it")
                // As in the other methods, the failure is logged at debug level and then rethrown
                // to the caller.
                continuation.resumeWithException(it)
            }
    }
}
