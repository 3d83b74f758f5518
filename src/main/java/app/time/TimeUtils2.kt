package app.time

/** The current wall-clock time in milliseconds, under the names that callers of this holder use. */
object TimeUtils2 {
    @JvmStatic
    fun currentTimeMillis(): Long = TimeUtils.currentTimeMillis()

    @JvmStatic
    fun now(): Long = TimeUtils.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = TimeUtils.currentTimeMillis()

    @JvmStatic
    fun getNow(): Long = TimeUtils.currentTimeMillis()
}
