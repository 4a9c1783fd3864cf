/*
 * Builds navigation directions away from the song search screen: an action to the suggest-song
 * screen with no arguments, and an action to song detail that puts a SongEntity into a Bundle
 * under "song". The private constructor means callers only use the companion functions.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import java.io.Serializable

class SongSearchFragmentDirections private constructor() {
  private data class ActionSongSearchFragmentToSongDetailFragment(
    public val song: SongEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_songSearchFragment_to_songDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read. Parcelable is tried before
        // Serializable. If SongEntity implements neither, reading arguments throws
        // UnsupportedOperationException, but creating the directions object does not.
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
    public fun actionSongSearchFragmentToSuggestSongFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_songSearchFragment_to_suggestSongFragment)

    public fun actionSongSearchFragmentToSongDetailFragment(song: SongEntity): NavDirections =
        ActionSongSearchFragmentToSongDetailFragment(song)
  }
}
