/*
 * Holds one weekly plan record: an id, title, description, a text and verse string for each day
 * from Monday to Sunday, an image URL, a completion flag, a count and two string lists. It
 * implements Parcelable by hand so it can travel in Android Bundles and Intents. writeToParcel
 * flattens the fields in constructor order, and the nested Creator reads them back in that same
 * order to rebuild the object.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class QuietTime(
        var id: Long = 0,
        var title: String? = "",
        var description: String? = "",
        var textMonday: String? = "",
        var verseMonday: String? = "",
        var textTuesday: String? = "",
        var verseTuesday: String? = "",
        var textWednesday: String? = "",
        var verseWednesday: String? = "",
        var textThursday: String? = "",
        var verseThursday: String? = "",
        var textFriday: String? = "",
        var verseFriday: String? = "",
        var textSaturday: String? = "",
        var verseSaturday: String? = "",
        var textSunday: String? = "",
        var verseSunday: String? = "",
        var imageUrl: String? = "",
        var isComplete: Boolean = false,
        var completedCount: Long = 0,
        var userFinished: List<String>? = emptyList(),
        var question: List<String>? = emptyList()
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, so any new field has
     * to be added in both places at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(textMonday)
        parcel.writeString(verseMonday)
        parcel.writeString(textTuesday)
        parcel.writeString(verseTuesday)
        parcel.writeString(textWednesday)
        parcel.writeString(verseWednesday)
        parcel.writeString(textThursday)
        parcel.writeString(verseThursday)
        parcel.writeString(textFriday)
        parcel.writeString(verseFriday)
        parcel.writeString(textSaturday)
        parcel.writeString(verseSaturday)
        parcel.writeString(textSunday)
        parcel.writeString(verseSunday)
        parcel.writeString(imageUrl)
        // The Boolean is stored as 1 or 0, and the reader turns it back with readInt() != 0.
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeLong(completedCount)
        // A null list is written as a length marker, and createStringArrayList then returns null,
        // so null survives the round trip.
        parcel.writeStringList(userFinished)
        parcel.writeStringList(question)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuietTime> {
        override fun createFromParcel(parcel: Parcel): QuietTime {
            // Arguments are positional and match writeToParcel one for one; two Longs at the ends
            // bracket the eighteen strings.
            return QuietTime(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<QuietTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuietTime> = Creator()
    }

}
