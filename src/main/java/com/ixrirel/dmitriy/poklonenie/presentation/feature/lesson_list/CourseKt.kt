/*
 * Extension functions give each Course its display name, description and image address. The name
 * and description are read from string resources through the Context passed in, while the image
 * address is a constant that needs no Context. JvmName fixes the generated class name as CourseKt
 * for Java callers.
 */
@file:JvmName("CourseKt")

package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import android.content.Context
import com.ixrirel.dmitriy.poklonenie.R

/**
 * Each when here has no else branch and covers every constant. Adding a Course therefore fails to
 * compile until each function gets a branch for it.
 */
fun Course.getStringName(context: Context): String {
    return when (this) {
        Course.POKLONENIE -> context.getString(R.string.name_year_poklonenie)
        Course.OSVASHENIE -> context.getString(R.string.name_year_osvyashenie)
        Course.OBSHENIE -> context.getString(R.string.name_year_obshenie)
        Course.SLUZHENIE -> context.getString(R.string.name_year_sluzenie)
    }
}

/**
 * Returns a fixed string for each course; nothing is fetched or checked here.
 */
fun Course.getImageUrl(): String {
    return when (this) {
        Course.POKLONENIE -> "https://firebasestorage.googleapis.com/v0/b/PROJECT_ID.appspot.com/o/lessson%2Fpoklonenie%2Fcourse_cover%2F11.jpeg?alt=media&token=DOWNLOAD_TOKEN"
        Course.OSVASHENIE -> "https://firebasestorage.googleapis.com/v0/b/PROJECT_ID.appspot.com/o/lessson%2Fosvashenie%2Fcourse_cover%2F22.jpeg?alt=media&token=DOWNLOAD_TOKEN"
        Course.OBSHENIE -> "https://firebasestorage.googleapis.com/v0/b/PROJECT_ID.appspot.com/o/lessson%2Fobshenie%2Fcourse_cover%2F33.webp?alt=media&token=DOWNLOAD_TOKEN"
        Course.SLUZHENIE -> "https://firebasestorage.googleapis.com/v0/b/PROJECT_ID.appspot.com/o/lessson%2Fsluzhenie%2Fcourse_cover%2F44.jpeg?alt=media&token=DOWNLOAD_TOKEN"
    }
}

/**
 * Works like getStringName but reads the description resource for each course.
 */
fun Course.getCourseDescription(context: Context): String {
    return when (this) {
        Course.POKLONENIE -> context.getString(R.string.description_year_poklonenie)
        Course.OSVASHENIE -> context.getString(R.string.description_year_osvyashenie)
        Course.OBSHENIE -> context.getString(R.string.descriptione_year_obshenie)
        Course.SLUZHENIE -> context.getString(R.string.description_year_sluzenie)
    }
}
