/*
 * Converts the detail screen's single Material argument between a typed object and either a Bundle
 * or a SavedStateHandle. Writers choose Parcelable or Serializable storage by inspecting
 * Material's class at run time. Readers accept the value only if Material is one of those two
 * kinds. A missing or null value throws IllegalArgumentException, so a built instance always holds
 * a non-null material.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import java.io.Serializable

/**
 * Navigation arguments for the material detail screen. "material" is required, non-null and stored
 * under the key "material".
 */
data class MaterialDetailFragmentArgs(
    val material: Material
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Material that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Material::class.java)) {
      result.putParcelable("material", this.material as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Material::class.java)) {
      result.putSerializable("material", this.material as Serializable)
    } else {
      // The test is on the class, not the instance, so if this branch is reached it is reached for
      // every material.
      throw UnsupportedOperationException(Material::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type order as toBundle, but for a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Material::class.java)) {
      // Mirrors toBundle's branches so that either reader finds the same key.
      result.set("material", this.material as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Material::class.java)) {
      result.set("material", this.material as Serializable)
    } else {
      throw UnsupportedOperationException(Material::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaterialDetailFragmentArgs {
      // Sets the loader used to unmarshal the stored Material, so its class can be resolved when
      // the value is read.
      bundle.setClassLoader(MaterialDetailFragmentArgs::class.java.classLoader)
      val __material : Material?
      if (bundle.containsKey("material")) {
        if (Parcelable::class.java.isAssignableFrom(Material::class.java) ||
            Serializable::class.java.isAssignableFrom(Material::class.java)) {
          // The cast accepts null so that the check below can report a null value with its own
          // message.
          __material = bundle.get("material") as Material?
        } else {
          throw UnsupportedOperationException(Material::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a non-null argument that was
        // given null.
        if (__material == null) {
          throw IllegalArgumentException("""Argument "material" is marked as non-null but was passed a null value.""")
        }
      } else {
        // An absent key has no default to fall back on, so reading fails instead of building an
        // incomplete instance.
        throw IllegalArgumentException("Required argument \"material\" is missing and does not have an android:defaultValue")
      }
      return MaterialDetailFragmentArgs(__material)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialDetailFragmentArgs {
      val __material : Material?
      if (savedStateHandle.contains("material")) {
        if (Parcelable::class.java.isAssignableFrom(Material::class.java) ||
            Serializable::class.java.isAssignableFrom(Material::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read with a typed get.
          __material = savedStateHandle.get<Material>("material")
        } else {
          throw UnsupportedOperationException(Material::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__material == null) {
          // This mirrors fromBundle's null check, so both readers enforce the same non-null rule.
          throw IllegalArgumentException("""Argument "material" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"material\" is missing and does not have an android:defaultValue")
      }
      return MaterialDetailFragmentArgs(__material)
    }
  }
}
