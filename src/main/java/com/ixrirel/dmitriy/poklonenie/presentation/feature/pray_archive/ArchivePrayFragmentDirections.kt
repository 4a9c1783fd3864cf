/*
 * Builds the navigation step from the prayer archive to its detail screen, carrying the chosen
 * Pray as the "pray" argument under the action id from R.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import java.io.Serializable

/**
 * Never instantiated; callers reach the action only through the companion's factory.
 */
class ArchivePrayFragmentDirections private constructor() {
  private data class ActionArchivePrayFragmentToPrayArchiveDetailFragment(
    public val pray: Pray
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_archivePrayFragment_to_prayArchiveDetailFragment

    public override val arguments: Bundle
      get() {
        // Built fresh on each read of arguments, so callers may change the returned Bundle without
        // touching this action.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
          // A non-null cast: pray is never null here, so the key always holds a value.
          result.putParcelable("pray", this.pray as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
          result.putSerializable("pray", this.pray as Serializable)
        } else {
          throw UnsupportedOperationException(Pray::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionArchivePrayFragmentToPrayArchiveDetailFragment(pray: Pray): NavDirections =
        ActionArchivePrayFragmentToPrayArchiveDetailFragment(pray)
  }
}
