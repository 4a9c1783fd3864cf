// Replacement for Firebase Storage's reference: a path in the local storage folder (see FirebaseStorage).
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class StorageReference internal constructor(
    val storage: FirebaseStorage,
    val path: String,
) {

    val name: String get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference {
        val parts = (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }
        return StorageReference(storage, parts.joinToString("/"))
    }

    /** Copies the bytes behind the uri (file or content uri) to this path. */
    fun putFile(uri: Uri): UploadTask {
        // The copy runs on the calling thread before this returns, whereas Firebase Storage
        // uploads in the background.
        val task: Task<UploadTask.TaskSnapshot> = try {
            System.getProperty("storage.error")?.takeIf { it.isNotEmpty() }?.let { throw IOException(it) }
            val target = file()
            target.parentFile?.mkdirs()
            val input = if (uri.scheme == null || uri.scheme == "file") {
                FileInputStream(uri.path ?: throw FileNotFoundException(uri.toString()))
            } else {
                FirebaseStorage.application()?.contentResolver?.openInputStream(uri)
                    ?: throw FileNotFoundException(uri.toString())
            }
            val bytes = input.use { inp -> target.outputStream().use { out -> inp.copyTo(out) } }
            Tasks.forResult(UploadTask.TaskSnapshot(this, bytes))
        } catch (e: Exception) {
            Tasks.forException(e)
        }
        return UploadTask(task)
    }

    /** The uri of the stored file; fails when nothing was stored under this path. */
    val downloadUrl: Task<Uri>
        get() {
            val file = file()
            // This gives a file uri, whereas Firebase Storage gives an https download url.
            return if (path.isNotEmpty() && file.isFile) Tasks.forResult(Uri.fromFile(file))
            else Tasks.forException(FileNotFoundException("Object does not exist at location: $path"))
        }

    private fun file() = File(storage.root, path)

    override fun toString() = "gs://local/$path"
}
