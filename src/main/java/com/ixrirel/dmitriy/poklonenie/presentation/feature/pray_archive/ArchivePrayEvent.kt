/*
 * Inputs the archive screen sends to its logic: setup with a user id, plus taps on a prayer, its
 * more button, delete and confirmed delete.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

sealed interface ArchivePrayEvent {
    data class Setup(val userId: String) : ArchivePrayEvent
    data class PrayOnClick(val pray: Pray) : ArchivePrayEvent
    data class DeletePrayOnClick(val pray: Pray) : ArchivePrayEvent
    data class MoreButtonOnClick(val pray: Pray) : ArchivePrayEvent
    data class ConfirmDeleteSuccessOnClick(val pray: Pray) : ArchivePrayEvent
}
