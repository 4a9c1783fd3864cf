/*
 * Material is a data holder whose fields are all nullable, and it can be sent between Android
 * components through a Parcel. writeToParcel flattens the fields in declaration order. CREATOR
 * reads them back in that same order and passes them to the constructor by position. The write
 * order, the read order and the constructor parameter order must stay aligned, or values shift
 * into the wrong fields. Nullable numbers, booleans and long lists carry an int presence flag,
 * while strings and string lists rely on Parcel's own null handling.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.materials

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a Material can be built with only the fields a caller has,
 * for example Material(id = 5, title = "x").
 */
data class Material(
    val id: Long? = null,

    val categoriesIds: List<Long>? = null,

    val wheight: Int? = null,
    val type: String? = null,
    val authorIds: List<String>? = null,
    val authorsWishes: String? = null,
    val tempAuthorName: String? = null,
    val tempAuthorDescription: String? = null,
    val tempAuthorImageUrl: String? = null,
    val title: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val summary: String? = null,
    val text: String? = null,
    val verticalCoverUrl: String? = null,
    val horizontalCoverUrl: String? = null,
    val idsWhoUpdatesSeminar: List<String>? = null,
    val datesUpdate: List<Long>? = null,

    val dopFieldString1: String? = null,
    val dopFieldString2: String? = null,
    val dopFieldNumber1: Long? = null,
    val dopFieldNumber2: Long? = null,
    val dopFieldBoolean1: Boolean? = null,
    val dopFieldBoolean2: Boolean? = null,
    val dopFieldListString1: List<String>? = null,
    val dopFieldListString2: List<String>? = null,
    val dopFieldListNumber1: List<String>? = null,
    val dopFieldListNumber2: List<Long>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Material> = object : Parcelable.Creator<Material> {
            // Nullable lists of longs are stored as a presence flag, then the size, then the items
            override fun createFromParcel(parcel: Parcel) = Material(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
                        MutableList(length) {
                            // Reads exactly as many longs as the size written before them. For
                            // categoriesIds = [3, 7], the parcel holds 1, 2, 3, 7. An empty list
                            // writes 1, 0 and comes back as an empty list rather than null.
                            parcel.readLong()
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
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
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
                        MutableList(length) {
                            // Each value here matches datesUpdate, which writeToParcel writes
                            // after idsWhoUpdatesSeminar.
                            parcel.readLong()
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { length ->
                        MutableList(length) {
                            // Each value here matches dopFieldListNumber2, the last value written.
                            // Reading must stop here, in step with writeToParcel.
                            parcel.readLong()
                        }
                    })

            // Returns a sized array of nulls, which the Parcel fills when it unpacks arrays of
            // Material.
            override fun newArray(size: Int): Array<Material?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means that no special objects such as file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes a 0 flag alone for null. Otherwise it writes the flag 1 and then the value, so id
        // = 5 becomes 1, 5. createFromParcel reads the flag first to decide whether a long
        // follows.
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        if (categoriesIds == null) writeInt(0) else {
            writeInt(1)
            writeInt(categoriesIds.size)
            categoriesIds.forEach {
                writeLong(it)
            }
        }
        // wheight is an Int, so it is read back with readInt, not readLong.
        if (wheight == null) writeInt(0) else {
            writeInt(1)
            writeInt(wheight)
        }
        // writeString and writeStringList encode null themselves, so these fields need no separate
        // presence flag.
        writeString(type)
        writeStringList(authorIds)
        writeString(authorsWishes)
        writeString(tempAuthorName)
        writeString(tempAuthorDescription)
        writeString(tempAuthorImageUrl)
        writeString(title)
        writeString(shortDescription)
        writeString(description)
        writeString(summary)
        writeString(text)
        writeString(verticalCoverUrl)
        writeString(horizontalCoverUrl)

        writeStringList(idsWhoUpdatesSeminar)
        if (datesUpdate == null) writeInt(0) else {
            writeInt(1)
            writeInt(datesUpdate.size)
            datesUpdate.forEach {
                writeLong(it)
            }
        }

        writeString(dopFieldString1)
        writeString(dopFieldString2)
        if (dopFieldNumber1 == null) writeInt(0) else {
            writeInt(1)
            writeLong(dopFieldNumber1)
        }
        if (dopFieldNumber2 == null) writeInt(0) else {
            writeInt(1)
            writeLong(dopFieldNumber2)
        }
        // Writes a Boolean as a presence flag followed by 1 or 0. On reading, any nonzero second
        // int becomes true.
        if (dopFieldBoolean1 == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (dopFieldBoolean1) 1 else 0)
        }
        if (dopFieldBoolean2 == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (dopFieldBoolean2) 1 else 0)
        }
        writeStringList(dopFieldListString1)
        writeStringList(dopFieldListString2)
        // Stored as a string list, matching its declared List<String> type. The next field, by
        // contrast, holds longs.
        writeStringList(dopFieldListNumber1)
        if (dopFieldListNumber2 == null) writeInt(0) else {
            writeInt(1)
            writeInt(dopFieldListNumber2.size)
            dopFieldListNumber2.forEach {
                writeLong(it)
            }
        }
    }
}
