/*
 * Fans each d, e, i, v and w call out to the loggers given at construction, in list order, and
 * passes the tag, message and throwable unchanged. If one logger throws, forEach stops, and the
 * loggers after it miss that call.
 */
package com.ixrevan.sns.internal.log.logger

import com.ixrevan.log.logger.Logger

internal class CompositeLogger(private val loggers: List<Logger>) : Logger {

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
