// Replacement for Firebase Storage's Kotlin entry point: Firebase.storage is FirebaseStorage.getInstance().
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
