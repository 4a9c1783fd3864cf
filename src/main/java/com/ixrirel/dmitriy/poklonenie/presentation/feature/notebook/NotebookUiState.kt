/*
 * Notebook screen state: it starts as loading with an empty entry list.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import com.ixrirel.dmitriy.poklonenie.data.pojo.note.Entry

data class NotebookUiState(
  val isLoading: Boolean = true,
  val adapterData: List<Entry> = emptyList()
)
