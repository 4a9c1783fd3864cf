/*
 * Builds navigation directions for the two actions that leave the favorite songs screen: to song
 * search with an optional query, and to song detail with a song. The public companion factories
 * wrap their argument in private data classes, each pairing a fixed action ID with a Bundle built
 * anew on every read.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity

import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class FavoriteSongFragmentDirections private constructor() {
  public companion object {
    public fun actionFavoriteSongFragmentToSongSearchFragment(query: String?):
        NavDirections = ActionFavoriteSongFragmentToSongSearchFragment(query)

    public fun actionFavoriteSongFragmentToSongDetailFragment(song: SongEntity): NavDirections =
        ActionFavoriteSongFragmentToSongDetailFragment(song)
  }

  private data class ActionFavoriteSongFragmentToSongSearchFragment(
    public val query: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_favoriteSongFragment_to_songSearchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null query is stored as a null string under the same key.
        result.putString("query", this.query)
        return result
      }
  }

  private data class ActionFavoriteSongFragmentToSongDetailFragment(
    public val song: SongEntity
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_favoriteSongFragment_to_songDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces travels as
        // Parcelable; if it implements neither, the exception fires when the arguments are read,
        // not when the directions are made.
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
}
