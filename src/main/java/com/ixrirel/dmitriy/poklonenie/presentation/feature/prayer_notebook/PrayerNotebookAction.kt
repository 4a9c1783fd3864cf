/*
 * Sealed set of one-off commands from the prayer notebook screen, covering opening a prayer or the
 * archive, delete and archive confirmations, an answer dialog, and a message.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

sealed interface PrayerNotebookAction {
    data class OpenPrayScreen(val userId: String, val pray: Pray?) : PrayerNotebookAction
    data class OpenArchiveScreen(val userId: String) : PrayerNotebookAction
    /**
     * Deletion carries only the id, while archiving carries the whole Pray, matching the adapter's
     * two button callbacks.
     */
    data class OpenDeletePrayConfirmDialog(val prayId: Long) : PrayerNotebookAction
    data class OpenAddPrayToArchiveConfirmDialog(val pray: Pray) : PrayerNotebookAction
    data class ShowPrayAnswerDialog(val pray: Pray) : PrayerNotebookAction
    data class ShowMessage(val message: Int) : PrayerNotebookAction
}
