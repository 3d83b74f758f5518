/*
 * Signals that a runWithTimeout block ran past its limit, keeping the TimeoutException as cause
 * plus the running thread's stack trace.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

/**
 * @see runWithTimeout
 */
public class TimeoutExecutionException(
    cause: TimeoutException,
    val executionThreadStackTrace: List<StackTraceElement>?
) : Exception(cause) {
    /**
     * A null trace prints as "null".
     */
    override val message: String
        get() = "The execution took too long to complete. " +
                "Original exception: ${this.cause}, " +
                "execution thread stacktrace: ${executionThreadStackTrace?.joinToString { it.toString() }}."
}
