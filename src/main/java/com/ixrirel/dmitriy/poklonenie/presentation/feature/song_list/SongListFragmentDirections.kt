/*
 * Builds the navigation actions that lead away from the song main screen as `NavDirections`
 * values. The constructor and every action class are private, so callers obtain actions only
 * through the companion factory functions. Actions without arguments reuse
 * `ActionOnlyNavDirections`. Each action that carries data is a private data class: it pairs a
 * fixed resource action id with a getter that packs the argument into a new Bundle under a fixed
 * string key each time it is read.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongTheme
import java.io.Serializable

class SongListFragmentDirections private constructor() {
  /**
   * Equality comes from `theme` alone, because `actionId` is a body property and not a constructor
   * parameter.
   */
  private data class ActionSongMainScreenToSongByThemeListFragment(
    public val theme: SongTheme
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_main_screen_to_songByThemeListFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The type test runs on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SongTheme::class.java)) {
          result.putParcelable("theme", this.theme as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SongTheme::class.java)) {
          result.putSerializable("theme", this.theme as Serializable)
        } else {
          // This fails only when `arguments` is read, typically during navigation, not when the
          // action object is created.
          throw UnsupportedOperationException(SongTheme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSongMainScreenToSongSearchFragment(
    public val query: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_main_screen_to_songSearchFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // `putString` accepts null, so a null query is stored under "query" as null rather than
        // omitted.
        result.putString("query", this.query)
        return result
      }
  }

  private data class ActionSongMainScreenToSongDetailFragment(
    public val song: SongEntity
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_main_screen_to_songDetailFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Same branch order as for the theme: a song type implementing both interfaces goes into
        // the Bundle as Parcelable.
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

  private data class ActionSongMainScreenToMaterialDetailGraph(
    public val material: Material
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_main_screen_to_material_detail_graph

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Same runtime check as above, applied to the material; any failure surfaces only when the
        // Bundle is built.
        if (Parcelable::class.java.isAssignableFrom(Material::class.java)) {
          result.putParcelable("material", this.material as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Material::class.java)) {
          result.putSerializable("material", this.material as Serializable)
        } else {
          throw UnsupportedOperationException(Material::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The only action here with two arguments; both are primitives or strings, so no type check is
   * needed.
   */
  private data class ActionSongMainScreenToMaterialsListGraph(
    public val categoryId: Long,
    public val categoryTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_song_main_screen_to_materials_list_graph

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Stored as a primitive long, so the destination must read "categoryId" as a long and not
        // as an int.
        result.putLong("categoryId", this.categoryId)
        result.putString("categoryTitle", this.categoryTitle)
        return result
      }
  }

  /**
   * Return types are declared as `NavDirections`, which keeps the private classes out of the
   * public API.
   */
  public companion object {
    /**
     * Action-only directions carry no arguments, so the favorites, suggest and popular
     * destinations receive an empty Bundle.
     */
    public fun actionSongMainScreenToFavoriteSongFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_song_main_screen_to_favoriteSongFragment)

    public fun actionSongMainScreenToSongByThemeListFragment(theme: SongTheme): NavDirections =
        ActionSongMainScreenToSongByThemeListFragment(theme)

    public fun actionSongMainScreenToSongSearchFragment(query: String?): NavDirections =
        ActionSongMainScreenToSongSearchFragment(query)

    public fun actionSongMainScreenToSuggestSongFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_song_main_screen_to_suggestSongFragment)

    public fun actionSongMainScreenToSongDetailFragment(song: SongEntity): NavDirections =
        ActionSongMainScreenToSongDetailFragment(song)

    public fun actionSongMainScreenToMaterialDetailGraph(material: Material): NavDirections =
        ActionSongMainScreenToMaterialDetailGraph(material)

    /**
     * The id and title are passed through unchanged, and neither is checked against the other.
     */
    public fun actionSongMainScreenToMaterialsListGraph(categoryId: Long, categoryTitle: String):
        NavDirections = ActionSongMainScreenToMaterialsListGraph(categoryId, categoryTitle)

    public fun actionSongMainScreenToPopularSongsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_song_main_screen_to_popularSongsFragment)
  }
}
