/*
 * Builds the navigation action that leads from the materials list to the material detail graph,
 * carrying the chosen Material. The companion factory is the only way to create the action and
 * returns it as NavDirections. The arguments Bundle is built anew each time it is read.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import java.io.Serializable

class MaterialsListFragmentDirections private constructor() {
  private data class ActionMaterialsListFragmentToMaterialDetailGraph(
    public val material: Material
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_materialsListFragment_to_material_detail_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen at runtime from Material's type, checking Parcelable first and
        // then Serializable. If Material implements neither, reading arguments throws, at
        // navigation time rather than when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Material::class.java)) {
          result.putParcelable("material", this.material as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Material::class.java)) {
          result.putSerializable("material", this.material as Serializable)
        } else {
          throw UnsupportedOperationException(Material::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionMaterialsListFragmentToMaterialDetailGraph(material: Material): NavDirections
        = ActionMaterialsListFragmentToMaterialDetailGraph(material)
  }
}
