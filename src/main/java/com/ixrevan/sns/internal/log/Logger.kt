package com.ixrevan.sns.internal.log

/** Static error logging for callers that name the SDK logger as Logger. */
object Logger {
    fun e(tag: String, msg: String, tr: Throwable? = null) = Logger2.e(tag, msg, tr)
}
