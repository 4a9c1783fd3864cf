/*
 * Commands the archive screen's logic sends to its view: show a message by string resource, or
 * open a menu, a screen or a confirm dialog for one prayer.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import androidx.annotation.StringRes
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

sealed interface ArchivePrayAction {
    data class ShowMessage(@StringRes val message: Int) : ArchivePrayAction
    data class ShowMoreMenu(val pray: Pray) : ArchivePrayAction
    data class OpenPrayScreen(val pray: Pray) : ArchivePrayAction
    data class OpenConfirmDialog(val pray: Pray) : ArchivePrayAction
}
