package com.ixrevan.sns.internal.log.logger

import com.ixrevan.sns.internal.log.LoggerType

/** A logger that buffers lines and sends them as one batch to the loggers of [loggerTypes]. */
interface BatchTarget {
    val batchName: String
    val loggerTypes: List<LoggerType>
    fun clear()
    fun flush()
}
