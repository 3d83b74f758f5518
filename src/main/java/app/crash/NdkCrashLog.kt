package app.crash

/**
 * Private primary constructor fixes signal first in equals, hashCode, toString and componentN;
 * callers pass signal last through the secondary constructor.
 */
data class NdkCrashLog private constructor(
    val signal: Int,
    val timestamp: Long,
    val signalName: String,
    val message: String,
    val stacktrace: String,
) {
    // Public argument order differs from the property order used by equals/hashCode/toString.
    constructor(
        timestamp: Long,
        signalName: String,
        message: String,
        stacktrace: String,
        signal: Int,
    ) : this(signal, timestamp, signalName, message, stacktrace)
}
