/*
 * Builds Firestore references for one user's prayer notebook, with active prayers under
 * users/{idUser}/prayerBook and archived ones under users/{idUser}/prayerArhive, each as a
 * collection or as a single document named by the decimal text of prayId. Nothing is read or
 * written here; callers run all reads and writes on the returned references.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

import javax.inject.Inject

class PrayerNotebookRemoteDatasource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {

    fun getPrayListRef(idUser: String): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/prayerBook/")
    }

    fun getPrayRef(idUser: String, prayId: Long): DocumentReference {
        return firebaseFirestore.document("users/${idUser}/prayerBook/${prayId}")
    }

    fun getPrayFromArchiveRef(idUser: String, prayId: Long): DocumentReference {
        return firebaseFirestore.document("users/${idUser}/prayerArhive/${prayId}")
    }

    fun getArchivePrayListRef(idUser: String): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/prayerArhive/")
    }
}
