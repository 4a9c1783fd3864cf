/*
 * Gives flows a collect call that follows a lifecycle. The coroutine is launched in the owner's
 * lifecycleScope, so it ends when the owner is destroyed.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow while the owner is at least STARTED; collection restarts on each start.
fun <T> Flow<T>.observe(owner: LifecycleOwner, collector: (T) -> Unit) {
    owner.lifecycleScope.launch {
        // Each time the owner drops below STARTED, collection is cancelled. Each time it starts
        // again, collect runs anew, so a cold flow restarts from its beginning and the collector
        // can see values again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { collector(it) }
        }
    }
}
