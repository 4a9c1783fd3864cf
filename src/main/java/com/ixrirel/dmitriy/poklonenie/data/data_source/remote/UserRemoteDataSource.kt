/*
 * Resolves Firestore locations for user records: the users collection, one user's document and
 * that user's purchases subcollection. Saving a purchase writes the whole PurchasedProductDetails
 * object to a document named by its productId, so a second save for the same product replaces the
 * earlier document.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.pojo.purchases.PurchasedProductDetails

import javax.inject.Inject

class UserRemoteDataSource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {

    fun getUserStoreRef(userId: String): DocumentReference {
        return firebaseFirestore.document("users/$userId")
    }

    fun getAllUsersRef(): CollectionReference {
        return firebaseFirestore.collection("users")
    }

    fun saveUserPurchases(idUser: String, skuDetails: PurchasedProductDetails): Task<Void> {
        return firebaseFirestore.document("users/${idUser}/purchases/${skuDetails.productId}")
            .set(skuDetails)
    }

    fun getUserPurchases(idUser: String): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/purchases/")
    }
}
