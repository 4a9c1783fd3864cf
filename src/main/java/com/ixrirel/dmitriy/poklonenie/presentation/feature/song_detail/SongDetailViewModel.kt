package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

/**
 * This is private to the file, so the limit of 5 applies only within it.
 */
private const val MAX_LAD_FOR_CAPODASTR = 5
