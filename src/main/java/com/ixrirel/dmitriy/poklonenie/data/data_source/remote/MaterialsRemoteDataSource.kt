/*
 * Builds Firestore references for the material categories and for materials under the fixed
 * materials/ru paths. The material list is paged newest first and filtered by category.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import javax.inject.Inject

class MaterialsRemoteDataSource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {

    private val materialsCategoryCollectionPath = "materials/ru/category"
    private val materialsCollectionPath = "materials/ru/list"

    fun getMaterialsCategoryListRef(): CollectionReference =
        firebaseFirestore.collection(materialsCategoryCollectionPath)


    /**
     * Returns materials whose categoriesIds array contains the category, ordered by descending id.
     * When a last id is given, startAfter resumes below it; for example, a last id of 50 returns
     * the next page with ids lower than 50.
     */
    fun getMaterialsListByCategoryRef(
        categoryId: Long,
        lastMaterialId: Long?,
        limit: Int
    ): Query =
        if (lastMaterialId == null) {
            firebaseFirestore.collection(materialsCollectionPath)
                .orderBy("id", Query.Direction.DESCENDING)
                .whereArrayContains("categoriesIds", categoryId)
                .limit(limit.toLong())
        } else {
            firebaseFirestore.collection(materialsCollectionPath)
                .orderBy("id", Query.Direction.DESCENDING)
                .whereArrayContains("categoriesIds", categoryId)
                .startAfter(lastMaterialId)
                .limit(limit.toLong())
        }

    /**
     * Each material's media files live in a media subcollection under that material's document.
     */
    fun getMaterialMediaFilesRef(materialId: Long): CollectionReference =
        firebaseFirestore
            .collection("$materialsCollectionPath/$materialId/media")

}
