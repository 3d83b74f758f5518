/*
 * Passes every d, e, i, v and w call straight to defaultLogger and also keeps a formatted copy of
 * it in an in-memory buffer. The companion's format builds each buffered line from a timestamp, a
 * level string, the tag, the message and any stack trace. flush joins the buffered lines, empties
 * the buffer and sends the joined text as one info entry, tagged batchName, to each target that
 * Logger2 gives for loggerTypes. append, clear, flush and the loggerTypes getter all lock this
 * instance, so no line can be appended between the join and the clear.
 */
package com.ixrevan.sns.internal.log.logger

import android.util.Log
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.internal.log.LogDispatcher
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.LoggerType
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

public class BatchLogger(
    override val batchName: String,
    private val defaultLogger: Logger
) : Logger, BatchTarget {

    /**
     * Holds formatted lines until the next flush or clear. It is read and changed only under this
     * instance's lock.
     */
    private val buffer = mutableListOf<String>()

    @get:Synchronized
    override val loggerTypes: List<LoggerType> = Collections.singletonList(LoggerType.KIBANA)

    @Synchronized
    override fun clear() {
        buffer.clear()
    }

    override fun d(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.d(tag, message, throwable)
        append(Log.DEBUG, tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.e(tag, message, throwable)
        append(Log.ERROR, tag, message, throwable)
    }

    @Synchronized
    override fun flush() {
        // If nothing was logged since the last flush or clear, no entry is sent.
        if (buffer.isEmpty()) {
            return
        }

        val builder = StringBuilder()
        buffer.forEach {
            builder.append(it)
            builder.append('\n')
        }
        // The buffer is emptied before dispatch, while the lock is still held. A line logged after
        // this goes into the next flush.
        buffer.clear()

        val content = builder.toString()
        // For example, buffered lines "A" and "B" reach each target as one info call with content
        // "A\nB\n".
        Logger2.targets(loggerTypes).forEach { it.i(batchName, content) }
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.i(tag, message, throwable)
        append(Log.INFO, tag, message, throwable)
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.v(tag, message, throwable)
        append(Log.VERBOSE, tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        defaultLogger.w(tag, message, throwable)
        append(Log.WARN, tag, message, throwable)
    }

    @Synchronized
    private fun append(
        severity: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        buffer.add(format(severity, tag, message, throwable))
    }

    companion object {

        /**
         * One formatter is shared by all instances. SimpleDateFormat keeps mutable state, so
         * format locks on it while it formats.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)

        fun format(
            severity: Int,
            tag: String,
            message: String,
            throwable: Throwable?
        ): String {
            val builder = StringBuilder()
            builder.append(synchronized(dateFormat) { dateFormat.format(Date()) })
            builder.append(' ')
            // severity is an android.util.Log constant used as an index. For example, Log.INFO (4)
            // with tag "Net" and message "ok" gives "<timestamp> <levels[4]>/Net: ok".
            builder.append(LogDispatcher.levels[severity])
            builder.append('/')
            builder.append(tag)
            builder.append(": ")
            builder.append(message)
            if (throwable != null) {
                builder.append('\n')
                builder.append(Log.getStackTraceString(throwable))
            }
            return builder.toString()
        }
    }
}
