/*
 * Gives Firestore references to a user's notebook collection and to a single note, where each
 * note's document id is its numeric note id.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

class NotebookRemoteDataSource @Inject constructor(private val firebaseFirestore: FirebaseFirestore) {

    fun getNotebookRef(idUser: String): CollectionReference = firebaseFirestore.collection("users/$idUser/notebook/")

    fun getNoteRef(idUser: String, noteId: Long): DocumentReference =
        firebaseFirestore.document("users/$idUser/notebook/$noteId")
}
