/*
 * Builds the NavDirections for the two navigations out of the song-by-theme list screen: to song
 * search with an optional query, and to song detail with a SongEntity. Each private data class
 * pairs a navigation action id with a Bundle that is built anew on every read of arguments. The
 * companion factories are the only way to create them, and they return the NavDirections
 * interface.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import java.io.Serializable

public class SongByThemeListFragmentDirections private constructor() {
  private data class ActionSongByThemeListFragmentToSongSearchFragment(
    public val query: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_songByThemeListFragment_to_songSearchFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null query is stored as a null string under "query", so the key is present either way.
        result.putString("query", this.query)
        return result
      }
  }

  private data class ActionSongByThemeToDetailSong(
    public val song: SongEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_by_theme_to_detail_song

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // SongEntity is written as Parcelable if it implements that interface, otherwise as
        // Serializable. If it is neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SongEntity::class.java)) {
          result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongEntity::class.java)) {
          result.putSerializable("song", this.song as Serializable)
        } else {
          throw UnsupportedOperationException(SongEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSongByThemeListFragmentToSongSearchFragment(query: String?): NavDirections =
        ActionSongByThemeListFragmentToSongSearchFragment(query)

    public fun actionSongByThemeToDetailSong(song: SongEntity): NavDirections =
        ActionSongByThemeToDetailSong(song)
  }
}
