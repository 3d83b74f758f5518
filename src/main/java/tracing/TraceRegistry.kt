package tracing

/** The lock that trace readers and writers share; ActionRunnable kind 17 syncs on it before reporting. */
object TraceRegistry
