/*
 * Defines a Room table row for a song that can also be passed between Android components as a
 * Parcelable. Several properties map to columns with different names; for example, name is stored
 * in songTitle and numberSong in idSong. writeToParcel and Creator.createFromParcel work as one
 * pair: the order in which fields are written is the order in which they are read back. CREATOR
 * exposes that reader to the platform.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.song

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SongEntity(
    @PrimaryKey var id: Long = 0L,
    @ColumnInfo(name = "songTitle") var name: String? = null,
    @ColumnInfo(name = "songBody") var text: String? = null,
    var textPreview: String? = null,
    var sampleSongUrl: String? = null,
    var phonogramSongUrl: String? = null,
    @ColumnInfo(name = "signature") var englishName: String? = null,
    var imageLink: String? = null,
    var howToPlayLink: MutableList<String>? = null,
    var bibleVerse: String? = null,
    var bibleVersePlace: String? = null,
    var relativeNumberSong: String? = null,
    @ColumnInfo(name = "idSong") var numberSong: Int = 0,
    var isFavorite: Boolean = false,
    var themeSong: MutableList<String>? = null,
    @ColumnInfo(name = "albumTitle") var copyright: String? = null,
    var author: MutableList<String>? = null,
    var translators: MutableList<String>? = null
) : Parcelable {

    /**
     * Nullable strings and string lists are written as they are; Parcel records a null marker, so
     * they read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeString(textPreview)
        parcel.writeString(sampleSongUrl)
        parcel.writeString(phonogramSongUrl)
        parcel.writeString(englishName)
        parcel.writeString(imageLink)
        parcel.writeStringList(howToPlayLink)
        parcel.writeString(bibleVerse)
        parcel.writeString(bibleVersePlace)
        parcel.writeString(relativeNumberSong)
        parcel.writeInt(numberSong)
        // The boolean travels as an int, 1 for true and 0 for false, and is decoded by the
        // readInt() != 0 check.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeStringList(themeSong)
        parcel.writeString(copyright)
        parcel.writeStringList(author)
        parcel.writeStringList(translators)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SongEntity> {
        override fun createFromParcel(parcel: Parcel): SongEntity {
            // Arguments are positional and must follow the exact order of writeToParcel. Swapping
            // two reads of the same type would put data in the wrong field with no error.
            return SongEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<SongEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongEntity> = Creator()
    }
}
