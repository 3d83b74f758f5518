/*
 * Flushes every registered cache in turn on one coroutine scope, logging a failing flush and
 * continuing with the rest.
 */
package com.ixrevan.sns.internal.log.cacher

import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

internal object SinkCache {

    /**
     * Runs flush work on at most one IO thread at a time.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val processors: CopyOnWriteArraySet<CacheFlushable> = CopyOnWriteArraySet()

    fun addProcessor(processor: CacheFlushable) = processors.add(processor)

    fun flush() = scope.launch {
        processors.map { processor ->
            runCatching {
                processor.flush()
            }.onFailure {
                Logger2.logError("SinkWrapper", "Failed to processDir using $processor")
            }
        }
    }

    fun stop() {
        // Once cancelled, the scope stays cancelled, so later flush calls start nothing.
        scope.cancel()
    }
}
