/*
 * Turns each UserStatus into a display name taken from Android string resources through the
 * supplied Context.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.user

import android.content.Context

import com.ixrirel.dmitriy.poklonenie.R

/**
 * The when has no else branch, so a new enum entry will not compile until it gets a string here;
 * getString resolves the text from the Context's current resources and locale.
 */
fun UserStatus.localizeName(context: Context): String {
    return when(this) {
        // This text is also shown for null or unknown codes, because createByCodeStatus falls back
        // to MEMBER.
        UserStatus.MEMBER -> {
            context.getString(R.string.status_member)
        }
        UserStatus.LEADER -> {
            context.getString(R.string.status_leader)
        }
        UserStatus.SONG_EDITOR -> {
            context.getString(R.string.status_song_editor)
        }
        UserStatus.SONG_AND_NEWS_EDITOR -> {
            context.getString(R.string.status_song_and_news_editor)
        }
        UserStatus.LESSON_EDITOR -> {
            context.getString(R.string.status_lesson_editor)
        }
        UserStatus.LESSON_AND_SONG_EDITOR -> {
            context.getString(R.string.status_lesson_and_song_editor)
        }
        UserStatus.LESSON_AND_NEWS_EDITOR -> {
            context.getString(R.string.status_lesson_and_news_editor)
        }
        UserStatus.LESSON_AND_SONG_AND_NEWS_EDITOR -> {
            context.getString(R.string.status_lesson_and_song_and_news_editor)
        }
        UserStatus.NEWS_EDITOR -> {
            context.getString(R.string.status_news_editor)
        }
        // ADMIN comes before the seminar entries, but branch order does not change the result,
        // since each branch matches exactly one value.
        UserStatus.ADMIN -> {
            context.getString(R.string.status_admin)
        }
        // Seminar roles use the status_materials_ string names, so renaming a seminar entry does
        // not change which resource it shows.
        UserStatus.SEMINAR_EDITOR -> {
            context.getString(R.string.status_materials_editor)
        }
        UserStatus.SEMINAR_AND_SONG_EDITOR -> {
            context.getString(R.string.status_materials_and_song_editor)
        }
        UserStatus.SEMINAR_AND_LESSON_EDITOR -> {
            context.getString(R.string.status_materials_and_lesson_editor)
        }
        UserStatus.SEMINAR_AND_LESSON_AND_SONG_EDITOR -> {
            context.getString(R.string.status_materials_and_lesson_and_song_editor)
        }
        UserStatus.SEMINAR_AND_NEWS_EDITOR -> {
            context.getString(R.string.status_materials_and_news_editor)
        }
        UserStatus.SEMINAR_AND_LESSON_AND_SONG_AND_NEWS_EDITOR -> {
            context.getString(R.string.status_materials_and_lesson_and_song_and_news_editor)
        }
    }
}
