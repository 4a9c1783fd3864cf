/*
 * Creates the navigation request from the category screen. The companion factory wraps an id and a
 * title in a private NavDirections that supplies the action id and packs both values into a
 * Bundle.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R

class MaterialsCategoryFragmentDirections private constructor() {
  private data class ActionSeminarCategoryFragmentToListGraph(
    val categoryId: Long,
    val categoryTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_seminarCategoryFragment_to_list_graph

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and its keys must match the destination's argument
        // names.
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        result.putString("categoryTitle", this.categoryTitle)
        return result
      }
  }

  companion object {
    fun actionSeminarCategoryFragmentToListGraph(categoryId: Long, categoryTitle: String):
        NavDirections = ActionSeminarCategoryFragmentToListGraph(categoryId, categoryTitle)
  }
}
