/*
 * Wraps a shared flow that replays one value, so a value emitted before anyone collects is held
 * and delivered to the next collector. Once that value is delivered, the replay cache is cleared,
 * so a later collector does not receive it again.
 */
package com.ixrirel.dmitriy.poklonenie.data.custom

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * полагаю нет необходимости хранить живые данные, которые долго были проигнорированы - тем более в качестве события.
 */
class MutableSingleSharedFlow<T> : MutableSharedFlow<T> {

    private val mutableSharedFlow: MutableSharedFlow<T> = MutableSharedFlow<T>(replay = 1)

    /**
     * The finally block clears the replay cache after each delivery, even if the collector throws
     * or is cancelled, so only values emitted after that point reach a new subscriber.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        mutableSharedFlow.collect { t ->
            try {
                collector.emit(t)
            } finally {
                mutableSharedFlow.resetReplayCache()
            }
        }
    }

    override suspend fun emit(value: T) {
        mutableSharedFlow.emit(value)
    }

    override val subscriptionCount: StateFlow<Int>
        get() = mutableSharedFlow.subscriptionCount

    override fun tryEmit(value: T): Boolean {
        return mutableSharedFlow.tryEmit(value)
    }

    override fun resetReplayCache() {
        mutableSharedFlow.resetReplayCache()
    }

    override val replayCache: List<T>
        get() = mutableSharedFlow.replayCache

}
