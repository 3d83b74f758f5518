/*
 * Caches one value of type T in a state flow that starts as loading, and refills it by running the
 * supplied updater in a coroutine of the given scope and dispatcher. Reads return the stored value
 * unless a reload is forced or nothing usable is stored; otherwise they go through refresh. A
 * mutex lets concurrent callers share one running update and wait for it, while update and clear
 * write the state directly.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataKeeper<T, P>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val updater: suspend (params: P?, old: T?) -> T,
    private val tag: String
) {
    private var job: Job? = null
    private val mutex = Mutex()
    val state = MutableStateFlow<DynamicResponse<T>>(DynamicResponse.Loading<T>())
    val observable: StateFlow<DynamicResponse<T>> = state

    suspend fun getAsResult(reload: Boolean, params: P? = null): DynamicResponse<T> {
        if (!reload) {
            val value = state.value
            if (value.isSuccess) {
                return value
            }
        }
        CoreLogger.d(tag, "DataKeeper $tag getAsResult, need to refresh, force=$reload")
        refresh(params)
        // Once refresh has joined the job, first returns the current state at once, which is the
        // success or failure the job stored.
        return state.first()
    }

    suspend fun getOrThrow(reload: Boolean, params: P? = null): T {
        if (!reload) {
            val value = state.value.getValueOrNull()
            if (value != null) {
                return value
            }
        }
        CoreLogger.d(tag, "DataKeeper $tag getOrThrow, need to refresh, force=$reload")
        refresh(params)
        return state.first().getOrThrow()
    }

    suspend fun refresh(params: P? = null) {
        mutex.withLock {
            // A new update starts only when no job is running and the previous one has completed.
            if (job?.isActive != true && job?.isCompleted != false) {
                CoreLogger.d(tag, "DataKeeper $tag Updating ...")
                job = refreshInternal(params)
            } else {
                // A caller arriving while a job runs waits for that job, so its own params are not
                // used.
                CoreLogger.d(tag, "DataKeeper $tag refresh: waiting for existing update job to finish")
            }
        }
        // Joining outside the lock lets later callers take the mutex, see the running job and wait
        // on it too.
        job?.join()
    }

    fun update(value: T) {
        CoreLogger.d(tag, "DataKeeper $tag Update")
        state.value = DynamicResponse.success(value)
    }

    private fun refreshInternal(params: P?): Job = scope.launch(dispatcher) {
        // The previous value is read when the job starts, passed to updater, and kept in the
        // failure response so readers keep the old data.
        val value = state.value.getValueOrNull()
        try {
            val newValue = updater(params, value)
            state.value = DynamicResponse.success(newValue)
            CoreLogger.d(tag, "DataKeeper $tag Updated")
        } catch (e: Throwable) {
            CoreLogger.e(tag, "DataKeeper $tag Updating failed: ${e.message}")
            state.value = DynamicResponse.failure(value, e)
        }
    }

    suspend fun refreshIfEmpty() {
        // Both loading and failure count as empty here.
        if (!state.value.isSuccess) {
            CoreLogger.d(tag, "DataKeeper $tag refreshIfEmpty, refreshing")
            refresh()
        } else {
            CoreLogger.d(tag, "DataKeeper $tag refreshIfEmpty, no need to refresh")
        }
    }

    fun clear() {
        CoreLogger.d(tag, "DataKeeper $tag Cleared")
        // Returning to loading makes the next non-forced read or refreshIfEmpty start a new
        // update.
        state.value = DynamicResponse.Loading()
    }

}
