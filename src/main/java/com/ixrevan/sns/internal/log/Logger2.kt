/*
 * Level methods reach every composite in the type map, so a composite exists and is called once
 * any of addLogger, getLogger, logger or targets has asked for its type. TaggedLogger changes only
 * the tag and calls back into these level methods.
 */
package com.ixrevan.sns.internal.log

import android.util.Log
import com.ixrevan.log.logger.Logger
import com.ixrevan.sns.internal.log.logger.MutableCompositeLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's logging entry point. Every line goes to logcat and to each logger registered with
 * [addLogger]; [getLogger] gives only the loggers of one type.
 */
object Logger2 {

    /**
     * One composite per type; the concurrent map lets registering and logging run on different
     * threads without a lock.
     */
    private val typed = ConcurrentHashMap<LoggerType, MutableCompositeLogger>()

    val instance: Logger2
        get() = this

    /**
     * getOrPut on a ConcurrentMap keeps the first composite stored for a type, so two threads
     * asking at once still share one object.
     */
    private fun of(type: LoggerType): MutableCompositeLogger =
        typed.getOrPut(type) { MutableCompositeLogger() }

    fun addLogger(type: LoggerType, logger: Logger) {
        of(type).addLogger(logger)
    }

    /**
     * Returns the same composite that addLogger fills, so loggers added later are part of it.
     */
    fun getLogger(type: LoggerType): Logger = of(type)

    fun logger(type: LoggerType): Logger = of(type)

    /**
     * One entry per requested type, in the list's order; a type named twice yields the same
     * composite twice.
     */
    fun targets(types: List<LoggerType>): List<Logger> = types.map { of(it) }

    /** A logger that prefixes each tag with [name], e.g. "SumSubEid/Reader". */
    fun withTag(name: String): TaggedLogger = TaggedLogger(name)

    fun logger(name: String): TaggedLogger = TaggedLogger(name)

    /**
     * Logcat gets the line first, then each composite in the map's iteration order, which
     * ConcurrentHashMap does not tie to the enum order.
     */
    fun v(tag: String, msg: String, tr: Throwable? = null) {
        Log.v(tag, msg, tr)
        typed.values.forEach { it.v(tag, msg, tr) }
    }

    fun d(tag: String, msg: String, tr: Throwable? = null) {
        Log.d(tag, msg, tr)
        typed.values.forEach { it.d(tag, msg, tr) }
    }

    fun i(tag: String, msg: String, tr: Throwable? = null) {
        Log.i(tag, msg, tr)
        typed.values.forEach { it.i(tag, msg, tr) }
    }

    fun w(tag: String, msg: String, tr: Throwable? = null) {
        Log.w(tag, msg, tr)
        typed.values.forEach { it.w(tag, msg, tr) }
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
        typed.values.forEach { it.e(tag, msg, tr) }
    }

    fun logError(tag: String, msg: String, throwable: Throwable? = null) = e(tag, msg, throwable)

    /**
     * Each call builds name/tag and goes through Logger2, so a tagged line reaches logcat and
     * every typed composite like any other line.
     */
    class TaggedLogger(private val name: String) : Logger {
        private fun tagged(tag: String) = "$name/$tag"
        override fun v(tag: String, message: String, throwable: Throwable?) = Logger2.v(tagged(tag), message, throwable)
        override fun d(tag: String, message: String, throwable: Throwable?) = Logger2.d(tagged(tag), message, throwable)
        override fun i(tag: String, message: String, throwable: Throwable?) = Logger2.i(tagged(tag), message, throwable)
        override fun w(tag: String, message: String, throwable: Throwable?) = Logger2.w(tagged(tag), message, throwable)
        override fun e(tag: String, message: String, throwable: Throwable?) = Logger2.e(tagged(tag), message, throwable)
        fun debug(tag: String, message: String, exception: Throwable? = null) = d(tag, message, exception)
    }
}

/** Logs an error through [Logger2]. */
fun logError(tag: String, msg: String, throwable: Throwable? = null) = Logger2.e(tag, msg, throwable)

/** The log tag of an object: its class's simple name. */
fun logTag(any: Any): String = LogTag.of(any)

/**
 * A Class argument gives that class's own simple name rather than Class, so Foo::class.java and a
 * Foo instance both give Foo.
 */
object LogTag {
    fun of(any: Any): String = (any as? Class<*> ?: any.javaClass).simpleName
    fun get(any: Any): String = of(any)
    fun tagOf(any: Any): String = of(any)
}
