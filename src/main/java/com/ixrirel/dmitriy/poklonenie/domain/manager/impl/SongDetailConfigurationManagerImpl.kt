/*
 * Persists song view settings in SharedPreferences: the chord color as a hex string, the text
 * size, whether chords are shown, and an autoscroll speed stored per song. Each getter returns a
 * fixed default when nothing has been saved. The core-ktx edit block applies changes
 * asynchronously, because its default is commit = false.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixrirel.dmitriy.poklonenie.domain.manager.SongDetailConfigurationManager
import javax.inject.Inject

class SongDetailConfigurationManagerImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Application,
) : SongDetailConfigurationManager {
    override fun saveChordColor(hexColor: String) = sharedPreferences.edit {
        putString(KEY_CHORD_COLOR, hexColor)
    }

    /**
     * The elvis fallback repeats the default so the result is non-null even though getString is
     * declared nullable.
     */
    override fun getChordColor(): String = sharedPreferences.getString(
        KEY_CHORD_COLOR,
        "#42B1FF"
    ) ?: "#42B1FF"

    override fun saveTextSize(size: Float) = sharedPreferences.edit {
        putFloat(KEY_TEXT_SIZE, size)
    }

    override fun getTextSize(): Float = sharedPreferences.getFloat(
        KEY_TEXT_SIZE, 15f
    )

    /**
     * Each song gets its own key, so song 42 uses "keyAutoscrollSpeed_42" and, if nothing was
     * saved for it, reads back a speed of 100.
     */
    override fun saveAutoscrollSpeed(songId: Long, speed: Long) = sharedPreferences.edit {
        putLong(getAutoscrollSpeedKey(songId), speed)
    }

    override fun getAutoscrollSpeed(songId: Long): Long = sharedPreferences.getLong(
        getAutoscrollSpeedKey(songId), 100
    )

    override fun saveShowChords(isShow: Boolean) = sharedPreferences.edit {
        putBoolean(KEY_SHOW_CHORDS, isShow)
    }

    override fun getShowChords(): Boolean = sharedPreferences.getBoolean(
        KEY_SHOW_CHORDS, true
    )

    companion object {
        private const val KEY_CHORD_COLOR = "keyChordColor"
        private const val KEY_SHOW_CHORDS = "keyShowChords"
        private const val KEY_TEXT_SIZE = "keySongTextSize"
        private fun getAutoscrollSpeedKey(songId: Long) = "keyAutoscrollSpeed_$songId"
    }
}
