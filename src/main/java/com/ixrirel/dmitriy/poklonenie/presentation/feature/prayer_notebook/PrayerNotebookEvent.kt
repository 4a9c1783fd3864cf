/*
 * Lists the user actions that the prayer notebook screen can report as one sealed type, so a
 * `when` over it can cover every case. `Setup` supplies the user id. The item events carry either
 * a whole `Pray` or only its `Long` id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

sealed interface PrayerNotebookEvent {

    data class Setup(
        val userId: String,
    ) : PrayerNotebookEvent

    data object ArchiveButtonOnClick : PrayerNotebookEvent

    data object CreateNewPrayButtonOnClick : PrayerNotebookEvent

    /**
     * Pairs the dialog's `Pray` with the text entered as its answer, and is sent when the dialog
     * is dismissed.
     */
    data class AnswerDialogDismissed(
        val pray: Pray,
        val answer: String,
    ) : PrayerNotebookEvent

    data class PrayOnClick(val pray: Pray) : PrayerNotebookEvent

    data class MovePrayToArchiveButtonOnClick(val pray: Pray) : PrayerNotebookEvent

    data class DeletePrayOnClick(val prayId: Long) : PrayerNotebookEvent

    data class ConfirmMoveToArchiveOnClick(val pray: Pray) : PrayerNotebookEvent

    data class ConfirmDeletePrayOnClick(val prayId: Long) : PrayerNotebookEvent

    data class OnItemChanged(val position: Int) : PrayerNotebookEvent
}
