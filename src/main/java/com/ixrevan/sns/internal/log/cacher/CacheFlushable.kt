/*
 * Contract for a cache that SinkCache can flush from a coroutine.
 */
package com.ixrevan.sns.internal.log.cacher

internal interface CacheFlushable {
    suspend fun flush()
}
