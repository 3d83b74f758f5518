/*
 * Pairs a POSIX time in milliseconds with the time since the last NTP sync, or null.
 */
package app.time

data class TimeSnapshot(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?,
) {
    override fun toString(): String =
        "KronosTime(posixTimeMs=$posixTimeMs, timeSinceLastNtpSyncMs=$timeSinceLastNtpSyncMs)"
}
