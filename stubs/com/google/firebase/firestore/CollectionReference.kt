// Part of the in-memory Firestore stand-in: a collection, queried as a whole or used to reach its documents.
package com.google.firebase.firestore

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path) {

    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, FirestorePaths.document("$path/$documentPath"))
}
