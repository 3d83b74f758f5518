package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.logError

/**
 * @see runWithTimeout
 */
internal object SafeExecutionGuard {

    // Marks the threads currently running a safe execution, so nested calls can be spotted
    private val timeoutFlag = ThreadLocal<Boolean>()

    fun setMark() = timeoutFlag.set(true)

    fun clearMark() = timeoutFlag.remove()

    /**
     * An unset value reads as null, so a thread never marked counts as unmarked.
     */
    fun isMarked() = timeoutFlag.get() ?: false

    /**
     * Logs only; the nested call still goes ahead.
     */
    fun logIllegalUsage() {
        Logger2.logError(
            "Safe",
            "logIllegalSafeWithTimeoutUsage",
            IllegalStateException("logIllegalSafeWithTimeoutUsage")
        )
    }

}
