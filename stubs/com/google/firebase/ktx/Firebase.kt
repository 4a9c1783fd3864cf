// Stand-in for the Firebase ktx entry object: the app reads its services as extensions on it
// (Firebase.firestore here; Firebase.storage from the storage stand-in).
package com.google.firebase.ktx

object Firebase
