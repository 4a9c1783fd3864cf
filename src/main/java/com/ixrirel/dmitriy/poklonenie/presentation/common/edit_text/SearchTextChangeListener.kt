/*
 * Runs onQuery through a Handler on the main Looper, so the callback always runs on the main
 * thread. The only state is the single pending Runnable, which is replaced on each edit.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common.edit_text

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Debounced watcher: onQuery gets the text once it has stayed unchanged for delayMs; every edit
 * before that restarts the wait.
 */
class SearchTextChangeListener(
    private val delayMs: Long,
    private val onQuery: (String) -> Unit,
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        // The text is copied into a String now, so later edits to the Editable cannot change what
        // the scheduled callback sees; a null Editable counts as empty text.
        val query = s?.toString() ?: ""
        pending = Runnable { onQuery(query) }.also { handler.postDelayed(it, delayMs) }
    }
}
