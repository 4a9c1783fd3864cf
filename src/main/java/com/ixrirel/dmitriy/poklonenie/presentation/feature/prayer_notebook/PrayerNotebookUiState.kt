/*
 * Immutable state holder whose defaults start out loading, with no prayers and no swipe animation.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

data class PrayerNotebookUiState(
    val isLoading: Boolean = true,
    val adapterData: List<Pray> = emptyList(),
    val showSwipeAnim: Boolean = false
)
