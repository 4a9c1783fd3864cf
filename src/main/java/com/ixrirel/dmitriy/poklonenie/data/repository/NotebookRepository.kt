/*
 * Declares per-user note storage: suspending save and delete by id, and a Flow that emits the
 * user's list of entries.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry
import kotlinx.coroutines.flow.Flow

interface NotebookRepository {
    suspend fun saveNote(userId: String, note: Entry)

    suspend fun deleteNote(userId: String, noteId: Long)

    fun getNotebookFlow(userId: String): Flow<List<Entry>>
}
