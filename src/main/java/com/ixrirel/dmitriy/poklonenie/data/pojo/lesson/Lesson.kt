/*
 * Carries one lesson's text fields, its completion flag and its list of questions, and lets a
 * Lesson pass through an Android Parcel. writeToParcel and CREATOR must write and read the fields
 * in the same fixed order.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.lesson

import android.os.Parcel
import android.os.Parcelable

data class Lesson(
    var id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val text: String? = null,
    val imageUrl: String? = null,
    val bibleVerse: String? = null,
    val biblePlace: String? = null,
    val downloadFileUrl: String? = null,
    val other: String? = null,
    val isComplete: Boolean = false,
    var questions: List<String>? = null
) : Parcelable {
    /**
     * Rebuilds a Lesson by reading fields back in exactly the order writeToParcel writes them;
     * reordering either side shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<Lesson> {
        override fun createFromParcel(parcel: Parcel): Lesson {
            // The flag is read back from an int, where any nonzero value means true. The question
            // list comes back as a new ArrayList, and a null list stays null.
            return Lesson(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(bibleVerse)
        parcel.writeString(biblePlace)
        parcel.writeString(downloadFileUrl)
        parcel.writeString(other)
        // Parcel here stores the flag as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeStringList(questions)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
