/*
 * Declares per-user prayer storage with an active list and an archive, each observed as a Flow;
 * prayers can be saved, moved to the archive, or deleted from either list.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import kotlinx.coroutines.flow.Flow

interface PrayerNotebookRepository {
    suspend fun savePray(userId: String, pray: Pray)

    suspend fun movePrayToArchive(userId: String, pray: Pray)

    suspend fun deletePrayFromArchive(userId: String, pray: Pray)

    /**
     * Deleting from the active list takes only an id, unlike the archive calls, which take the
     * whole Pray.
     */
    suspend fun deletePray(userId: String, prayId: Long)

    fun getPrayerNotebookFlow(userId: String): Flow<List<Pray>>

    fun getArchivePraysFlow(userId: String): Flow<List<Pray>>
}
