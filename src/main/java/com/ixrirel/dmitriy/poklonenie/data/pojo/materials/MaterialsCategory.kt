/*
 * MaterialsCategory holds a record whose fields are all optional and can be passed through an
 * Android Parcel, written and read by hand. writeToParcel writes the fields in one fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order. The Parcel carries no field
 * names, so a field added, removed or reordered in one method must change the same way in the
 * other. Nullable longs, booleans and long lists carry an int presence flag. Strings and string
 * lists use the Parcel's own null handling.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.materials

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so callers can build partial instances. The data class equals,
 * hashCode and copy cover all nineteen constructor properties.
 */
data class MaterialsCategory(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val verticalImageUrl: String? = null,
    val horizontalImageUrl: String? = null,
    val videoUrl: String? = null,
    val youtubeVideoId: String? = null,
    val date: Long? = null,
    val wheight: Long? = null,

    val dopFieldString1: String? = null,
    val dopFieldString2: String? = null,
    val dopFieldNumber1: Long? = null,
    val dopFieldNumber2: Long? = null,
    val dopFieldBoolean1: Boolean? = null,
    val dopFieldBoolean2: Boolean? = null,
    val dopFieldListString1: List<String>? = null,
    val dopFieldListString2: List<String>? = null,
    val dopFieldListNumber1: List<Long>? = null,
    val dopFieldListNumber2: List<Long>? = null
) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // With id = 5 this writes int 1 and then long 5. With null it writes only int 0, so the
        // reader must skip the long whenever it sees the 0 flag.
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // No flag is needed for strings because writeString already encodes null, and readString
        // restores it.
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.verticalImageUrl)
        parcel.writeString(this.horizontalImageUrl)
        parcel.writeString(this.videoUrl)
        parcel.writeString(this.youtubeVideoId)
        if (this.date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date)
        }
        if (this.wheight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(wheight)
        }
        parcel.writeString(this.dopFieldString1)
        parcel.writeString(this.dopFieldString2)
        if (this.dopFieldNumber1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dopFieldNumber1)
        }
        if (this.dopFieldNumber2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dopFieldNumber2)
        }
        if (dopFieldBoolean1 == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // Together with the presence flag, null, false and true are written as [0], [1, 0] and
            // [1, 1].
            parcel.writeInt(if (dopFieldBoolean1) 1 else 0)
        }
        if (dopFieldBoolean2 == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (dopFieldBoolean2) 1 else 0)
        }
        // writeStringList records null itself. createStringArrayList reads it back as an ArrayList
        // or as null.
        parcel.writeStringList(this.dopFieldListString1)
        parcel.writeStringList(this.dopFieldListString2)
        if (dopFieldListNumber1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many longs follow.
            // listOf(7, 9) writes 1, 2, 7, 9. An empty list writes 1, 0, which keeps it distinct
            // from null's single 0.
            parcel.writeInt(dopFieldListNumber1.size)
            dopFieldListNumber1.forEach { parcel.writeLong(it)}
        }
        if (dopFieldListNumber2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dopFieldListNumber2.size)
            dopFieldListNumber2.forEach { parcel.writeLong(it)}
        }
    }

    /**
     * Android looks up a static CREATOR field to rebuild instances, and naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<MaterialsCategory> {
        override fun createFromParcel(parcel: Parcel): MaterialsCategory {

            // Each read must match the corresponding write in writeToParcel. Skipping or adding
            // one read shifts every value read after it.
            val id: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val title = parcel.readString()
            val description = parcel.readString()
            val verticalImageUrl = parcel.readString()
            val horizontalImageUrl = parcel.readString()
            val videoUrl = parcel.readString()
            val youtubeVideoId = parcel.readString()

            val date: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            val wheight: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val dopFieldString1 = parcel.readString()
            val dopFieldString2 = parcel.readString()
            val dopFieldNumber1: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            val dopFieldNumber2: Long? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val dopFieldBoolean1: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero int reads as true.
                parcel.readInt() != 0 // false - 0 , true - 1
            }

            val dopFieldBoolean2: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0 // false - 0 , true - 1
            }

            val dopFieldListString1 = parcel.createStringArrayList()
            val dopFieldListString2 = parcel.createStringArrayList()

            val dopFieldListNumber1: List<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // List(size) calls the lambda once per index in ascending order, so the longs come
                // back in the order they were written.
                List(size) { parcel.readLong() }
            }
            val dopFieldListNumber2: List<Long>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                List(size) { parcel.readLong() }
            }

            // The arguments are positional and must follow the declared parameter order. Swapping
            // two values of the same type, such as dopFieldString1 and dopFieldString2, would
            // still compile.
            return MaterialsCategory(
                id,
                title,
                description,
                verticalImageUrl,
                horizontalImageUrl,
                videoUrl,
                youtubeVideoId,
                date,
                wheight, dopFieldString1, dopFieldString2,
                dopFieldNumber1,dopFieldNumber2,
                dopFieldBoolean1,dopFieldBoolean2,
                dopFieldListString1,dopFieldListString2,
                dopFieldListNumber1,dopFieldListNumber2
            )
        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MaterialsCategory?> {
            return arrayOfNulls(size)
        }
    }


}
