// Part of the in-memory Firestore stand-in: the documents a query matched, in query order.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {

    val isEmpty: Boolean get() = documents.isEmpty()

    fun size(): Int = documents.size

    override fun equals(other: Any?): Boolean = other is QuerySnapshot && other.documents == documents

    override fun hashCode(): Int = documents.hashCode()
}
