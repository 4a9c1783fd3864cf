/*
 * Immutable snapshot of the lesson detail screen; the defaults describe the loading state before
 * any lesson arrives.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

data class LessonDetailUiState(
  val isLoading: Boolean = true,
  val htmlToPdfIsConverting: Boolean = false,
  val title: String = "",
  val imageUrl: String? = null,
  val description: String = "",
  val keyPlace: String = "",
  val keyVerse: String = "",
  val text: String = "",
)
