/*
 * Builds the navigation action from the quiet-time week screen to the quiet-time detail screen,
 * carrying a QuietTime and a DayOfWeek. The outer class has a private constructor and the action
 * class is private, so the companion factory is the only way to get one, typed as NavDirections.
 * The action's arguments Bundle stores the two values under the keys "quietTime" and "dayOfWeek".
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import java.io.Serializable

class QuietTimeWeekFragmentDirections private constructor() {
    private data class ActionQuietTimeWeekFragmentToQuietTimeDetailFragment(
        val quietTime: QuietTime,
        val dayOfWeek: DayOfWeek
    ) : NavDirections {
        /**
         * Identifies this action in the navigation graph resources, tying it to its destination.
         */
        override val actionId: Int = R.id.action_quietTimeWeekFragment_to_quietTimeDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(QuietTime::class.java)) {
                    result.putParcelable("quietTime", this.quietTime as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuietTime::class.java)) {
                    result.putSerializable("quietTime", this.quietTime as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        QuietTime::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // DayOfWeek is checked on its own, Parcelable first, independently of how
                // QuietTime was stored above.
                if (Parcelable::class.java.isAssignableFrom(DayOfWeek::class.java)) {
                    result.putParcelable("dayOfWeek", this.dayOfWeek as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DayOfWeek::class.java)) {
                    result.putSerializable("dayOfWeek", this.dayOfWeek as Serializable)
                } else {
                    // If either type implements neither interface, the whole getter throws and no
                    // partial Bundle is returned.
                    throw UnsupportedOperationException(
                        DayOfWeek::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers cannot name the private type and see
         * only actionId and arguments.
         */
        fun actionQuietTimeWeekFragmentToQuietTimeDetailFragment(
            quietTime: QuietTime,
            dayOfWeek: DayOfWeek
        ): NavDirections =
            ActionQuietTimeWeekFragmentToQuietTimeDetailFragment(
                quietTime,
                dayOfWeek
            )
    }
}
