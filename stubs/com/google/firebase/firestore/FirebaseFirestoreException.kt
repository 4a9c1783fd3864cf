// Part of the in-memory Firestore stand-in: the failure a Task or listener reports.
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    /**
     * Holds only these two of Firestore's many codes.
     */
    enum class Code { NOT_FOUND, UNAVAILABLE }
}
