/*
 * Builds the two navigation actions that leave the prayer notebook screen. One goes to a pray
 * detail screen with `userId` and an optional `Pray`, and the other goes to the archive screen
 * with only `userId`. The constructor and the action classes are private, so callers can only get
 * them as `NavDirections` from the companion factories. Navigation then reads `actionId` and
 * `arguments` from them.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import java.io.Serializable

class PrayerNotebookFragmentDirections private constructor() {
    private data class ActionPrayerNotebookFragmentToPrayDetailFragment(
        val userId: String,
        val pray: Pray?
    ) : NavDirections {
        override val actionId: Int = R.id.action_prayerNotebookFragment_to_prayDetailFragment

        /**
         * Builds a new `Bundle` on each read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                // Chooses the storage form from the class, not the value: `Parcelable` first, then
                // `Serializable`. A null `pray` is still stored under "pray", and a class that
                // implements neither makes every read throw.
                if (Parcelable::class.java.isAssignableFrom(Pray::class.java)) {
                    result.putParcelable("pray", this.pray as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Pray::class.java)) {
                    result.putSerializable("pray", this.pray as Serializable?)
                } else {
                    throw UnsupportedOperationException(Pray::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionPrayerNotebookFragmentToArchivePrayFragment(
        val userId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_prayerNotebookFragment_to_archivePrayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                return result
            }
    }

    companion object {
        fun actionPrayerNotebookFragmentToPrayDetailFragment(userId: String, pray: Pray?):
                NavDirections = ActionPrayerNotebookFragmentToPrayDetailFragment(userId, pray)

        fun actionPrayerNotebookFragmentToArchivePrayFragment(userId: String): NavDirections =
                ActionPrayerNotebookFragmentToArchivePrayFragment(userId)
    }
}
