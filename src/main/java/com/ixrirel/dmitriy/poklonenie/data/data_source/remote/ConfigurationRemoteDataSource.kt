/*
 * Hands out a reference to the fixed Firestore document config/database. Building the reference
 * does not read anything from the server.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject

class ConfigurationRemoteDataSource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {
    fun getDatabaseConfigurationRef(): DocumentReference = firebaseFirestore.document("config/database")
}
