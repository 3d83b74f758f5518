package app.time

/**
 * The current wall-clock time in milliseconds, for "now" defaults in lists and event states.
 */
object TimeUtils {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun now(): Long = currentTimeMillis()
}
