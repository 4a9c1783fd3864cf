package com.ixrirel.dmitriy.poklonenie.util.extension

import java.util.Locale

/** Milliseconds as elapsed minutes and seconds: 185000 gives "3:05" and 3661000 gives "61:01". */
fun Long.toMinutesAndSeconds(): String =
    String.format(Locale.getDefault(), "%d:%02d", this / 60_000, this / 1_000 % 60)
