/*
 * Describes the navigation action from the popular songs screen to the song detail screen. The
 * private constructor leaves the companion factory as the only entry point. That factory wraps the
 * chosen SongEntity in a private NavDirections data class, which reports the action id and builds
 * the argument Bundle on demand.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import java.io.Serializable

class PopularSongsFragmentDirections private constructor() {
  private data class ActionPopularSongsFragmentToSongDetailFragment(
    val song: SongEntity
  ) : NavDirections {
    /**
     * Must match an action id declared in the navigation graph resources, or navigate will fail to
     * find the action.
     */
    override val actionId: Int = R.id.action_popularSongsFragment_to_songDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If SongEntity implements neither, the
        // exception is thrown only when arguments is read, which happens at navigation time.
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

  companion object {
    fun actionPopularSongsFragmentToSongDetailFragment(song: SongEntity): NavDirections =
        ActionPopularSongsFragmentToSongDetailFragment(song)
  }
}
