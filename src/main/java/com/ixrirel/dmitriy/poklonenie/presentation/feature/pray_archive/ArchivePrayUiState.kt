package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray

/**
 * Starts in loading until the first archive list arrives.
 */
data class ArchivePrayUiState(
    val isLoading: Boolean = true,
    val adapterData: List<Pray> = emptyList()
)
