// Replacement for Firebase Storage: objects are files in a local folder. The folder is the system
// property storage.dir, else "storage" in the app's files dir (java.io.tmpdir/storage with no app).
// Setting: storage.error=<text> makes every upload fail with an IOException of that text.
package com.google.firebase.storage

import android.app.Application
import java.io.File

class FirebaseStorage private constructor() {

    /** The root of the bucket. */
    val reference: StorageReference get() = StorageReference(this, "")

    fun getReference(location: String): StorageReference = reference.child(location)

    internal val root: File
        get() = System.getProperty("storage.dir")?.let { File(it) }
            ?: application()?.filesDir?.let { File(it, "storage") }
            ?: File(System.getProperty("java.io.tmpdir"), "storage")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared

        /** The running application, which holds the content resolver and the files dir. */
        internal fun application(): Application? = runCatching {
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application?
        }.getOrNull()
    }
}
