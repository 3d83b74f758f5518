/*
 * Aliases collapse to three Logger2 levels: d and debug go to debug, e and error to error, and log
 * goes to info; tag, message and throwable pass straight through.
 */
package com.ixrevan.sns.core

import com.ixrevan.sns.internal.log.Logger2

/** The SDK core's log calls, passed on to [Logger2]. */
object CoreLogger {
    fun d(tag: String, message: String, throwable: Throwable? = null) = Logger2.d(tag, message, throwable)
    fun debug(tag: String, message: String, throwable: Throwable? = null) = Logger2.d(tag, message, throwable)
    fun log(tag: String, message: String, throwable: Throwable? = null) = Logger2.i(tag, message, throwable)
    fun e(tag: String, message: String, throwable: Throwable? = null) = Logger2.e(tag, message, throwable)
    fun error(tag: String, message: String, throwable: Throwable? = null) = Logger2.e(tag, message, throwable)
}
