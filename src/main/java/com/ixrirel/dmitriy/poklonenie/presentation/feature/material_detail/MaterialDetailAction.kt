/*
 * One-off commands for the material detail screen: show a message by string resource id, or open a
 * YouTube video by id.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import androidx.annotation.StringRes

sealed interface MaterialDetailAction {
    data class ShowMessage(@StringRes val stringId: Int) : MaterialDetailAction
    data class OpenYoutubeScreen(val videoId: String) : MaterialDetailAction
}
