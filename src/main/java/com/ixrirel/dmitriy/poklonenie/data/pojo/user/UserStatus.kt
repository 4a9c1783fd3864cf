/*
 * Assigns each user role an integer code, from member through combinations of editor roles to
 * admin, and turns a stored code back into a role.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.user

/**
 * Each combination of editor roles has its own code rather than combined flags, so a new entry
 * must also be added to the when below, or its code reads back as MEMBER.
 */
enum class UserStatus(val codeStatus: Int) {
    MEMBER(0),
    LEADER(10),
    SONG_EDITOR(20),
    SONG_AND_NEWS_EDITOR(21),
    LESSON_EDITOR(22),
    LESSON_AND_SONG_EDITOR(23),
    LESSON_AND_NEWS_EDITOR(24),
    LESSON_AND_SONG_AND_NEWS_EDITOR(25),
    NEWS_EDITOR(26),
    SEMINAR_EDITOR(27),
    SEMINAR_AND_SONG_EDITOR(28),
    SEMINAR_AND_LESSON_EDITOR(29),
    SEMINAR_AND_LESSON_AND_SONG_EDITOR(30),
    SEMINAR_AND_NEWS_EDITOR(31),
    SEMINAR_AND_LESSON_AND_SONG_AND_NEWS_EDITOR(32),
    ADMIN(777);

    companion object {
        /**
         * A null code, or any code not listed such as 5 or 33, falls back to MEMBER rather than
         * failing.
         */
        fun createByCodeStatus(codeStatus: Int?): UserStatus {
            return when(codeStatus) {
                777 -> ADMIN
                0 -> MEMBER
                10 -> LEADER
                20 -> SONG_EDITOR
                21 -> SONG_AND_NEWS_EDITOR
                22 -> LESSON_EDITOR
                23 -> LESSON_AND_SONG_EDITOR
                24 -> LESSON_AND_NEWS_EDITOR
                25 -> LESSON_AND_SONG_AND_NEWS_EDITOR
                26 -> NEWS_EDITOR
                27 -> SEMINAR_EDITOR
                28 -> SEMINAR_AND_SONG_EDITOR
                29 -> SEMINAR_AND_LESSON_EDITOR
                30 -> SEMINAR_AND_LESSON_AND_SONG_EDITOR
                31 -> SEMINAR_AND_NEWS_EDITOR
                32 -> SEMINAR_AND_LESSON_AND_SONG_AND_NEWS_EDITOR
                else -> MEMBER
            }
        }
    }

}
