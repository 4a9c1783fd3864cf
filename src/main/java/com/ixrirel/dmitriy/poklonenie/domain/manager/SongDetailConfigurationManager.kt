/*
 * Persists song view settings: chord visibility and color, text size, and an autoscroll speed kept
 * per song id.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

interface SongDetailConfigurationManager {

    fun getShowChords(): Boolean

    fun saveShowChords(isShow: Boolean)

    fun getChordColor(): String

    fun saveChordColor(hexColor: String)

    fun saveTextSize(size: Float)

    fun getTextSize(): Float

    fun saveAutoscrollSpeed(songId: Long, speed: Long)

    fun getAutoscrollSpeed(songId: Long): Long

    /**
     * Default values for implementations; the chord color is a hex string, the same form
     * saveChordColor takes.
     */
    companion object {
        const val DEFAULT_TEXT_SIZE = 15f
        const val DEFAULT_AUTOSCROLL_SPEED = 100L
        const val DEFAULT_CHORD_COLOR = "#42B1FF"
    }
}
