/*
 * Repeats each d, e, i, v and w call to every registered logger, in the order they were added.
 * Loggers can be added, or all removed with clear, while other threads log.
 */
package com.ixrevan.sns.internal.log.logger

import com.ixrevan.log.logger.Logger
import java.util.concurrent.CopyOnWriteArrayList

internal class MutableCompositeLogger : Logger {

    /**
     * CopyOnWriteArrayList makes each forEach walk a snapshot, so an add or clear during a call
     * affects only later calls. A logger added twice receives every message twice.
     */
    private val loggers = CopyOnWriteArrayList<Logger>()

    fun addLogger(logger: Logger) {
        loggers.add(logger)
    }

    // Live view of the registered loggers.
    val allLoggers: List<Logger>
        get() = loggers

    fun clear() {
        loggers.clear()
    }

    override fun d(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.d(tag, message, throwable) }
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.e(tag, message, throwable) }
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.i(tag, message, throwable) }
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.v(tag, message, throwable) }
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        loggers.forEach { it.w(tag, message, throwable) }
    }
}
