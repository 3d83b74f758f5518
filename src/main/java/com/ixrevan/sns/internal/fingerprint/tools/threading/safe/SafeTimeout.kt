package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import com.ixrevan.sns.internal.fingerprint.tools.threading.ThreadingPool
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Executes the [block] on the threading pool and waits at most for the [timeoutMs] millis for it to complete.
 * Calling this method from a thread that is already executing a block with timeout is logged
 * as an illegal usage through [SafeExecutionGuard].
 * @return result of the execution of the block within the [timeoutMs] millis wrapped in [Result].
 * Will be failed with [TimeoutExecutionException] if the block timed-out, or with the exception
 * thrown while submitting the block or waiting for its result.
 */
internal fun <T> runWithTimeout(timeoutMs: Long = 1_000, block: () -> T): Result<T> {
    // Holds the thread executing the block, to report its stack trace on timeout
    val threadStackTraceReference: AtomicReference<Thread?> = AtomicReference(null)
    // A nested call waits on the same pool that runs it, so it can wait for a free thread that
    // never comes.
    if (SafeExecutionGuard.isMarked()) {
        SafeExecutionGuard.logIllegalUsage()
    }
    // If submission throws, no future exists and the failure is returned at once, with nothing to
    // cancel.
    val future = Result.runCatching {
        ThreadingPool.submit(Callable { runRecordingThread(threadStackTraceReference, block) })
    }.getOrElse {
        return Result.failure(it)
    }
    return Result.runCatching {
        future.get(timeoutMs, TimeUnit.MILLISECONDS)
    }.recoverCatching {
        when (it) {
            is TimeoutException -> throw TimeoutExecutionException(
                cause = it,
                executionThreadStackTrace = threadStackTraceReference.get()?.stackTrace?.toList()
            )
            else -> throw it
        }
    }.onFailure {
        // Cancelling with interruption stops the worker from holding a pool thread after a
        // timeout.
        Result.runCatching {
            // Cancel the future if the timeout has been reached or if an exception occurred.
            // The cancel on an already completed task has no effect, and a failed cancellation is ignored.
            future.cancel(true)
        }
    }
}

/**
 * Executes [block] on the current thread while marking it as a safe execution thread
 * and storing it in [recordingThread].
 */
internal fun <T> runRecordingThread(
    recordingThread: AtomicReference<Thread?>,
    block: () -> T
): T {
    SafeExecutionGuard.setMark()
    // Recorded before the block runs, so a timeout during the block can read this thread's stack.
    recordingThread.set(Thread.currentThread())
    return try {
        block()
    } finally {
        // Cleared in finally, so a pooled thread reused later is never left marked, even when the
        // block throws.
        SafeExecutionGuard.clearMark()
    }
}
