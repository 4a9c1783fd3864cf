/*
 * One-off UI commands; ShowToast carries a string resource id to display.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

sealed interface LessonDetailsAction {
  data class ShowToast(val messageId: Int) : LessonDetailsAction
}
